/*
 * Turns the configuration DTO tree into domain models field by field, with one extension function
 * per nested DTO type. toConfigResponse is the entry point and calls the others as it reaches each
 * nested object.
 */
package com.peltefen.drivers.data.mappers

import com.peltefen.drivers.data.dto.ConfigResponseDto
import com.peltefen.drivers.domain.models.configResponse.ActionText
import com.peltefen.drivers.domain.models.configResponse.ActionUrl
import com.peltefen.drivers.domain.models.configResponse.ConfigResponse
import com.peltefen.drivers.domain.models.configResponse.DashboardTab
import com.peltefen.drivers.domain.models.configResponse.DispatchAction
import com.peltefen.drivers.domain.models.configResponse.MessageBanner
import com.peltefen.drivers.domain.models.configResponse.Text

/**
 * Missing dispatchActions and messageBanner stay null. dashboardTabs is mapped with a plain map
 * and no null check, so the DTO must always carry that list; an empty list gives an empty list.
 */
fun ConfigResponseDto.toConfigResponse(): ConfigResponse {
    return ConfigResponse(
        geolocationPeriod = geolocationPeriod,
        minutesToStartRide = minutesToStartRide,
        dispatchActions = dispatchActions?.map { it.toDispatchAction() },
        messageBanner = messageBanner?.toMessageBanner(),
        dashboardTabs = dashboardTabs.map { it.toDashboardTab() }
    )
}

fun ConfigResponseDto.DispatchAction.toDispatchAction(): DispatchAction {
    return DispatchAction(
        action = action,
        copy = copy
    )
}

/**
 * The three localized parts map independently, so a banner may keep its text while its action text
 * or URL is null.
 */
fun ConfigResponseDto.MessageBanner.toMessageBanner(): MessageBanner {
    return MessageBanner(
        actionText = actionText?.toActionText(),
        actionUrl = actionUrl?.toActionUrl(),
        text = text?.toText()
    )
}

fun ConfigResponseDto.DashboardTab.toDashboardTab(): DashboardTab {
    return DashboardTab(
        id = id,
        title = title
    )
}

/**
 * ActionText, ActionUrl and Text share the same en/es shape but remain separate domain types, each
 * with its own mapper.
 */
fun ConfigResponseDto.ActionText.toActionText(): ActionText {
    return ActionText(
        en = en,
        es = es
    )
}

fun ConfigResponseDto.ActionUrl.toActionUrl(): ActionUrl {
    return ActionUrl(
        en = en,
        es = es
    )
}

fun ConfigResponseDto.Text.toText(): Text {
    return Text(
        en = en,
        es = es
    )
}
