/*
 * Static helpers that each either build one platform or library object from their arguments or
 * forward a single call to the object passed first, returning whatever that call returns. No state
 * is kept and no method depends on another, so they can be called in any order. Each body is a
 * one-line pass-through, so argument checks and failures come from the called API itself.
 */
package androidx.tracing;

import android.adservices.common.AdData;
import android.adservices.customaudience.CustomAudience;
import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.adservices.topics.GetTopicsRequest;
import android.app.Notification;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.foreground.SystemForegroundService;

import com.peltefen.drivers.framework.services.GPSService;
import com.peltefen.drivers.framework.ui.common.base.BaseActivity;

import java.util.List;

/**
 * Holds no fields, and every member is static, so nothing here needs an instance.
 */
public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ AdData.Builder m() {
        return new AdData.Builder();
    }

    public static /* synthetic */ CustomAudience.Builder m_2() {
        return new CustomAudience.Builder();
    }

    public static /* synthetic */ DeletionRequest.Builder m_3() {
        return new DeletionRequest.Builder();
    }

    public static /* synthetic */ WebSourceParams.Builder m(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }

    /**
     * Arguments reach the builder in the order received, list before URI; the same holds for the
     * trigger variant below.
     */
    public static /* synthetic */ WebSourceRegistrationRequest.Builder m(List list, Uri uri) {
        return new WebSourceRegistrationRequest.Builder(list, uri);
    }

    public static /* synthetic */ WebTriggerParams.Builder m_4(Uri uri) {
        return new WebTriggerParams.Builder(uri);
    }

    public static /* synthetic */ WebTriggerRegistrationRequest.Builder m_5(List list, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(list, uri);
    }

    public static /* synthetic */ GetTopicsRequest.Builder m_6() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * The int is handed unchanged to the constructor as the second argument, after the URI.
     */
    public static /* synthetic */ JobInfo.TriggerContentUri m(Uri uri, int i) {
        return new JobInfo.TriggerContentUri(uri, i);
    }

    /**
     * Returns the Intent that registerReceiver gives back on the activity, with the int passed as
     * its third argument.
     */
    public static /* synthetic */ Intent m(BaseActivity baseActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return baseActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    public static /* synthetic */ void m_7() {
    }

    /**
     * Forwards all six arguments in order to the view's own method. The two trailing ints keep
     * their positions, and the ViewPager2 overload below does the same.
     */
    public static /* synthetic */ void m(RecyclerView recyclerView, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        recyclerView.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }

    public static /* synthetic */ void m(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }

    /**
     * Passes the notification id, the notification and the int type argument to startForeground in
     * that order.
     */
    public static /* synthetic */ void m(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        systemForegroundService.startForeground(i, notification, i2);
    }

    /**
     * Forwards the int straight to stopForeground on the given service.
     */
    public static /* synthetic */ void m(GPSService gPSService, int i) {
        gPSService.stopForeground(i);
    }

    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ void m$2() {
    }

    public static /* synthetic */ void m$3() {
    }

    public static /* synthetic */ void m$4() {
    }
}
