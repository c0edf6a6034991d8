/*
 * Shows the terms-of-use screen that sits in the login flow, and completes the login once the
 * user's response comes back from the view model. The bearer string passed in the launching intent
 * is kept. When the view model raises setPrefs, that bearer is saved as the authorization type.
 * When gdprBearer delivers data while doLogin is true, the response bearer replaces it and the
 * dashboard opens. Any error state shows a dialog and blanks the stored authorization type.
 * Dependency injection must run before the lazily built view model is first read, because its
 * factory needs the injected use case.
 */
package com.peltefen.drivers.framework.ui.login.loginTermsAndConditions

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.peltefen.drivers.R
import com.peltefen.drivers.databinding.ActivityLoginTermsAndConditionsBinding
import com.peltefen.drivers.domain.login.GdprLoginResponse
import com.peltefen.drivers.domain.usecases.login.LoginUserUseCase
import com.peltefen.drivers.framework.AffiliatesApplication
import com.peltefen.drivers.framework.ui.common.base.BaseActivity
import com.peltefen.drivers.framework.ui.common.base.ScreenState
import com.peltefen.drivers.framework.ui.common.utils.DialogClickAction
import com.peltefen.drivers.framework.ui.common.utils.Dialogs
import com.peltefen.drivers.framework.ui.common.utils.observe
import com.peltefen.drivers.framework.ui.dashboard.DashboardActivity
import javax.inject.Inject

/**
 * Activity that hosts the terms text and the accept/back controls bound through data binding,
 * reacting only to LiveData signals from its view model.
 */
class LoginTermsAndConditionsActivity : BaseActivity() {

    /**
     * Left empty because the toolbar is set up directly in onCreate, as the support action bar
     * with its title shown and no up arrow.
     */
    override fun configureToolbar() {}

    /**
     * Assigned in onCreate by DataBindingUtil, so any access before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: ActivityLoginTermsAndConditionsBinding

    /**
     * Filled by the login component in onCreate; the view model factory below reads it, so it must
     * be injected before the view model is first touched.
     */
    @Inject
    lateinit var loginUserUseCase: LoginUserUseCase

    /**
     * Bearer string taken from the launching intent's "Bearer" extra; it stays null when the extra
     * is missing, and then setPrefs stores nothing.
     */
    private var bearer: String? = null

    /**
     * Lazy delegate: the factory lambda runs only on the first read of viewModel, which happens
     * after injection in onCreate, so loginUserUseCase is set by then. The factory receives this
     * activity and the use case.
     */
    private val viewModel by viewModels<LoginTermsAndConditionsViewModel> {
        LoginTermsAndConditionsViewModelFactory(this, loginUserUseCase)
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_login_terms_and_conditions)

        // Extras are read before the observers are attached, so bearer is already set if setPrefs
        // fires straight away.
        getExtras()

        // Binds the layout and keeps the binding object, which the rest of onCreate uses to reach
        // the toolbar and the terms text view.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_terms_and_conditions)

        AffiliatesApplication.getApp(this).loginComponent.inject(this)

        // Gives the layout its view model, so the bound controls can call into it and read its
        // values.
        dataBinding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
        // views when their values change.
        dataBinding.lifecycleOwner = this
        // Each helper attaches an observer through the shared observe utility, one for backToLogin
        // and one for setPrefs.
        viewModel.let {
            addObserverBackToLogin(it)
            addObserverSetPrefs(it)
        }

        // The method reference becomes the LiveData observer; its parameter is nullable, so a null
        // value falls into the else branch and is ignored.
        viewModel.gdprBearer.observe(this, ::addObserverGdprBearer)

        // The bound toolbar becomes the action bar; the title is shown and the home-as-up arrow is
        // turned off, so this screen offers no up navigation.
        setSupportActionBar(dataBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)


        // Fills the text view with the full terms text, held as one hard-coded English string
        // built by concatenation rather than a string resource, so it does not follow the device
        // language. The blank and space-only lines belong to the text and give the paragraph
        // spacing on screen.
        dataBinding.txtTermsAndConditions.text = "TERMS OF USE FOR THE APPLICATION\n" +
                "\n" +
                "1.- GENERAL\n" +
                "\n" +
                "In compliance with the general information obligation of Art. 10 of the 11 July Spanish Law 34/2002 for services related to the information and e-commerce society, you are informed that the owner of the \"\"Affiliates\"\" app is NORTHWIND MOVILIDAD, SL (hereinafter “NORTHWIND”), with registered address at Avenida Ejemplo 1 – Villa Ejemplo 00000, (Barcelona, Spain), NIF tax ID no. B00000000, and logged in the Barcelona Companies Register, volume 00000, Page 000, Sheet B-000000.\n" +
                " \n" +
                " \n" +
                "\n" +
                "NORTHWIND reserves the right to modify these Terms of Use according to the applicable legislation in force.\n" +
                "\n" +
                " \n" +
                "\n" +
                "These Terms of Use do not exclude the possibility that certain services, due to their specific nature, will also be subject to their own terms in addition to the General Terms of Use.\n" +
                "\n" +
                " \n" +
                "\n" +
                "NORTHWIND may, at any time and without prior notice, modify and update these Terms of Use. These changes will be published in the website and the application, and they will take effect the moment they are published.\n" +
                "\n" +
                " \n" +
                "\n" +
                "A User (hereinafter “User”) is a person who accesses the application to create an account and request the available services. A person who downloads and uses the application is classified as its User (hereinafter “User”), which involves reading, understanding and agreeing to all the terms and conditions specified in this document.\n" +
                "\n" +
                " \n" +
                "\n" +
                "As a result, the User must periodically check for any changes to these Terms, and regardless of whether there is express consent or not, if they continue using the service after the changes have been published, this implies their acceptance of those terms. If a User does not agree with the updated Terms of Use, they may renounce by ceasing to use the Service.\n" +
                "\n" +
                " \n" +
                "\n" +
                "Accessing and downloading the application is free, except for the connection cost via the telecommunications network made available by the service provider hired by the User. The User must also pay for any queries made with experts.\n" +
                "\n" +
                " \n" +
                "\n" +
                "By using the app, the User states to be over the age of 18 years. NORTHWIND reserves the right to request additional documentation from the User in order to confirm that they are of legal age. NORTHWIND does not collect information from minors. If it is believed that a User of the service is a minor (under the age of 18) and that the information required to log in has been falsified, NORTHWIND may refuse to provide the User with access to the available services. In any case, the parents and/or legal guardians of minors must ensure compliance with this requirement since they are responsible for the actions of those minors.\n" +
                "\n" +
                " \n" +
                "\n" +
                "2.- PURPOSE AND OPERATION\n" +
                "\n" +
                "Affiliates is the operations tool for chauffeurs registered as partners in Northwind Partners. The application features a navigation tool that guides chauffeurs during the ride. The application provides all the information for each ride so chauffeurs are able to optimise their service and remain connected with Northwind. Affiliates enables chauffeurs to receive status notifications and information about rides, and it also shares the geolocation.\n" +
                "\n" +
                " \n" +
                "\n" +
                "To access the Affiliates application, a username and password must be entered in the corresponding form after agreeing to these terms and conditions.\n" +
                "\n" +
                " \n" +
                "\n" +
                "The User must keep the credentials under their own responsibility in strict and utmost confidentiality, thereby assuming damages and consequences of any kind that may arise from the breach of confidentiality or disclosure of information.\n" +
                "\n" +
                "\n" +
                " \n" +
                "\n" +
                " For security reasons, the credentials for electronic access to the services linked to the website may be modified by the User at any time. The User agrees to immediately notify NORTHWIND of any unauthorized use of their credentials as well as of unauthorized access to them by third parties.\n" +
                "\n" +
                " \n" +
                "\n" +
                "3.- DATA COLLECTION\n" +
                "\n" +
                "3.1- Technical data collection:\n" +
                "\n" +
                "NORTHWIND automatically collects the following information about your IT device:\n" +
                "\n" +
                " \n" +
                "\n" +
                " \n" +
                "\n" +
                "Location:\n" +
                "\n" +
                "- Your approximate location (based on the network)\n" +
                "\n" +
                "- Your precise location (based on the GPS and the network)\n" +
                "\n" +
                " \n" +
                "\n" +
                " \n" +
                "\n" +
                "Other:\n" +
                "\n" +
                "Receive Internet data\n" +
                "\n" +
                " View network connections\n" +
                "\n" +
                " Full access to the network\n" +
                "\n" +
                " Launch at start-up\n" +
                "\n" +
                " Control the vibration feature\n" +
                "\n" +
                " Keep the device from switching to standby mode\n" +
                "\n" +
                " Read the Google service configuration\n" +
                "\n" +
                " \n" +
                "Northwind also collects technical information about the device (e.g., the device name and model; the name and version of the operating system; information about the CPU, storage capacity, screen size, firmware, software, mobile carrier and Internet service provider) with the aim of resolving technical incidents.\n" +
                "\n" +
                " \n" +
                "\n" +
                " \n" +
                "\n" +
                "3.2- Personal data collection:\n" +
                "\n" +
                "We may also collect personally identifiable information about the User: name and surnames, country, e-mail address, phone number, photo, gender, date of birth and bank details.\n" +
                "\n" +
                " \n" +
                "\n" +
                " \n" +
                "\n" +
                "4.- SYSTEM REQUIREMENTS AND AVAILABILITY\n" +
                "\n" +
                "To use the application, the User must have a compatible mobile device with an Internet connection and it must meet the minimum specifications (software requirements).\n" +
                "\n" +
                "The application’s software version may be updated periodically to make it compatible with new features and services.\n" +
                "\n" +
                "The software requirements are: Android devices must have the Android 4.1 operating system or higher.\n" +
                "\n" +
                "\n" +
                " \n" +
                "\n" +
                " Apple devices require iOS 9.0 or higher. Compatible with iPhone, iPad and iPod touch.\n" +
                "\n" +
                " \n" +
                "\n" +
                "NORTHWIND will make every reasonable effort to ensure that the application is always available. However, the User understands that the application is delivered via the Internet or mobile networks, and therefore its quality and availability may be affected by factors beyond NORTHWIND’s control. NORTHWIND is not liable in the event that the application is unavailable, if it is difficult or impossible to download or access its content, or if any other errors in the communication system result in the application’s unavailability.\n" +
                "\n" +
                " \n" +
                "\n" +
                "5.- LICENCE, TRANSFERS AND INTELLECTUAL PROPERTY RIGHTS\n" +
                "\n" +
                "NORTHWIND MOVILIDAD, SL owns the application’s intellectual and industrial property rights. It has the exclusive right to use the corresponding operating rights in any way, particularly the rights to reproduce, distribute, communicate publicly and transform.\n" +
                "\n" +
                "The third-party owners of intellectual and industrial property rights for photos, logos and any other symbols or content that appear in the application have granted the corresponding authorisations for their reproduction, distribution and availability to the public.\n" +
                "\n" +
                "The User agrees that the reproduction, modification, distribution, sale, decompilation, disassembly or use of reverse engineering techniques or of any other method to obtain the source code, or the transformation or publication of unauthorised reference test results on any of the integrated elements and features, is a violation of NORTHWIND MOVILIDAD, SL’s intellectual property rights, and thereby agrees to not perform any of the aforementioned actions.\n" +
                "\n" +
                " \n" +
                "\n" +
                "6.- HOW TO CLOSE YOUR ACCOUNT\n" +
                "\n" +
                "The User may close their account by sending an e-mail to info@northwind.example. Closing an account involves cancelling the User’s personal data and eliminates the possibility of making future queries unless the User creates a new account in the application.\n" +
                "\n" +
                " \n" +
                "\n" +
                "7.- USER LIABILITY\n" +
                "\n" +
                "The User acknowledges and accepts that their use of the content and/or services made available by NORTHWIND is under their own risk and/or liability.  The User agrees to use the application and all of its content and services in accordance with the applicable laws, morals, public order and these Terms of Use and the corresponding Specific Terms & Conditions.  Moreover, the User agrees to use the services and/or content of the application accordingly and not use them to carry out unlawful or criminal activities that violate the rights of third parties and/or that infringe on intellectual and industrial property regulations or any other applicable legislation.\n" +
                "\n" +
                "Specifically, the User agrees to not transmit, insert, distribute or make available to third parties any type of material or information (data, messages, drawings, audio/image files, photos, software, etc.) that go against the law, morality, public order, and these Terms of Use and the corresponding Specific Terms & Conditions.\n" +
                "\n" +
                "The User agrees to, including but not limited to, carry out the following:\n" +
                " \n" +
                "\n" +
                "Not introduce or distribute content or propaganda that is racist, xenophobic, pornographic, in favour of terrorism, or against human rights.\n" +
                " \n" +
                "\n" +
                "Not introduce or distribute data programs (viruses and malicious software) to the network that may damage the computer systems of the access provider, its suppliers/vendors or third party Users on the Internet. \n" +
                "\n" +
                "Not distribute, transmit, or make available to third parties any information, elements, or content that violates the fundamental rights and public freedoms recognized in the constitution and in international treaties.\n" +
                "\n" +
                "\n" +
                "Not distribute, transmit, or make available to third parties any information, elements, or content that entails unlawful or unfair advertising.\n" +
                " \n" +
                "\n" +
                "Not transmit unrequested or unauthorized publicity, advertising materials, “spam”, “chain letters”, “pyramid schemes”, or any other form of solicitation, except for those areas (such as commercial spaces) that have been exclusively created for this activity. \n" +
                "\n" +
                "Not introduce or distribute any false, ambiguous, or inaccurate information or content leading to an error on the part of the recipients of said information.\n" +
                "  \n" +
                "\n" +
                "Not impersonate other users by using their credentials for the various services and/or content of the portals.\n" +
                "  \n" +
                "\n" +
                "Not distribute, transmit, or make available to third parties any kind of information, element, or content entailing a violation of intellectual and industrial property, patent, trademark, or copyrights corresponding to the owners of the portals or to third parties.\n" +
                "\n" +
                "\n" +
                "Not distribute, transmit, or make available to third parties any information, elements, or content that violates the privacy of communications and legislation on personal data.\n" +
                "\n" +
                "\n" +
                "\n" +
                "8.- NORTHWIND’S LIMITED LIABILITY\n" +
                "\n" +
                "In accordance with the maximum permitted by law, NORTHWIND, its senior management, shareholders, employees, agents, board members, subsidiaries, affiliates, successors, assignees, suppliers/vendors or licensors will not be held liable for any type of loss or damages (direct, indirect, special or punitive) derived from using or accessing the application.   The User also agrees that, to the degree permitted by applicable legislation, their single and exclusive right in light of any issue or dissatisfaction with the application or its content is to uninstall the application and cease using it.\n" +
                "\n" +
                "NORTHWIND will not be liable for any damage or alterations to the User’s devices as a result of installing or using the application, including but not limited to, computer equipment, portable devices and mobile phones.\n" +
                "\n" +
                "NORTHWIND will keep the application operational. However, certain technical difficulties may arise or it may be necessary to perform maintenance tasks that could cause temporary service interruptions. For this reason, NORTHWIND cannot guarantee the application’s continuous availability or operation; the absence of viruses or other elements that could make changes to device systems; or the reliability, usability, accuracy, precision, integrity and up-to-date nature of the information contained in the application.\n" +
                "\n" +
                "In any case, NORTHWIND has made all the necessary technical adjustments required by Spanish law.\n" +
                "\n" +
                "NORTHWIND will not be liable for the full or partial breach of the obligations derived from these Terms of Use for the services by the user resulting from the failure to comply on behalf of professionals.\n" +
                "\n" +
                " \n" +
                "\n" +
                "9.- PRIVACY POLICY\n" +
                "\n" +
                "In accordance with existing personal data protection regulations, the (EU) Regulation 2016/679 of 27 April 2016 (GDPR), the personal data that is submitted by accepting these Terms and Conditions will be added to a file owned by NORTHWIND MOVILIDAD, SL, and this data will be processed for the purpose described in section “1. PURPOSE” of this document. The data will be kept throughout the duration of the contractual relationship for the application’s use, with the sole aim of making it easier to improve future versions of the application. Data regarding the installation, user access, demographics, screens, user interactions, outages and exceptions may also be processed. \n" +
                "\n" +
                "\n" +
                "\n" +
                "The User may withdraw consent at any time and exercise their rights of access, rectification, erasure, portability and restriction of processing by sending a written request to Avenida Ejemplo 1 - PL 0 VILLA EJEMPLO 00000 (BARCELONA, SPAIN) or to the e-mail address info@northwind.example. The User may also submit a claim before the corresponding authority (www.aepd.es) if they deem the processing does not comply with the applicable legislation.\n" +
                "\n" +
                "\n" +
                "We will also use your data to manage new registrations and existing users, manage NORTHWIND’s services and payments, send messages from NORTHWIND for the corresponding services, and other similar purposes.\n" +
                " \n" +
                "\n" +
                "NORTHWIND MOVILIDAD, SL reserves the right to modify and update the application at any time and without prior notice. It also reserves the right to modify these Terms and Conditions so they are aligned with legislative updates or changes to the application, as well as resulting from modifications to existing codes or for strategic or corporate reasons.\n" +
                "\n" +
                " \n" +
                "Finally, by accepting the terms of this Clause, the User agrees to comply with the obligations specified in these terms throughout their use of the application and assumes the scope of NORTHWIND’s guarantees granted thereof or that remain in force at the time.\n" +
                " \n" +
                "\n" +
                "NORTHWIND promises and guarantees that personal data will be handled in accordance with the applicable legislation in force at any time, as well as with the utmost confidentiality of the personal data that is provided, on behalf of NORTHWIND and its employees who have or may have access to the aforementioned personal data.\n" +
                "\n" +
                "\n" +
                "NORTHWIND MOVILIDAD, SL also guarantees that the company complies with generally accepted security regulations for protecting the information provided by Users, and this applies to the transmission, receipt and storage of the information in question. The User confirms that all of the data submitted is accurate and correct, and agrees to notify NORTHWIND of any applicable changes.\n" +
                "\n" +
                " \n" +
                "\n" +
                " \n" +
                "\n" +
                " \n" +
                "\n" +
                "10.- CUSTOMER SERVICE\n" +
                "\n" +
                "For any questions or incidents, please contact NORTHWIND’s customer service team via e-mail at info@northwind.example.\n" +
                "\n" +
                " \n" +
                "\n" +
                "11.- APPLICABLE LAW\n" +
                "\n" +
                "These General Terms shall be governed by and construed in accordance with Spanish law for anything not expressly specified herein. The parties agree, except when not legally possible, to submit to the jurisdiction and authority of the courts and tribunals of the city of Barcelona (Spain) in order to resolve any matters that may arise regarding these General Terms."
    }

    /**
     * Copies the "Bearer" extra into the bearer field; it must run before any setPrefs signal,
     * which reads that field.
     */
    private fun getExtras() {
        // The platform type of intent can be null, so the safe call leaves bearer null rather than
        // crashing; getStringExtra also returns null when the key is absent.
        intent?.let {
            bearer = it.getStringExtra("Bearer")
        }
    }

    /**
     * Routes each gdprBearer emission by state type. Data goes to navigation, errors go to a
     * dialog and loading goes to a handler that changes nothing. Null or any other value does
     * nothing.
     */
    private fun addObserverGdprBearer(screenState: ScreenState<GdprLoginResponse>?) {

        when (screenState) {
            is ScreenState.Data -> {
                // Hands over the GdprLoginResponse payload carried in the Data state's valor
                // field.
                manageResultData(screenState.valor)
            }
            is ScreenState.ErrorState -> {
                manageErrorState(screenState)
            }
            is ScreenState.LoadingState -> {
                manageLoadingState(screenState)
            }
            else -> {}
        }
    }

    /**
     * Completes the login from a GDPR response: it saves the returned bearer and opens the
     * dashboard, but only when the view model has set doLogin.
     */
    private fun manageResultData(valor: GdprLoginResponse) {
        // doLogin is a nullable Boolean, so the comparison with true treats null and false alike.
        // For example, data arriving while doLogin is still null neither stores the bearer nor
        // navigates.
        if (viewModel.doLogin.value == true) {
            // The response bearer replaces whatever setPrefs stored from the intent. If it is
            // null, the earlier value stays and navigation still happens.
            valor.bearer?.let {
                preferenceManager.authorizationType = it
            }
            val intent = Intent(this, DashboardActivity::class.java)
            // bundleOf() with no pairs is an empty Bundle, so the dashboard is started without any
            // extras.
            intent.putExtras(bundleOf())
            startActivity(intent)
        }
    }

    // The loading states need no UI change on this screen
    private fun manageLoadingState(screenState: ScreenState.LoadingState) {
        // The when lists both loading values and both bodies are empty, so neither Loading nor
        // NotLoading has any effect.
        when (screenState) {
            ScreenState.LoadingState.Loading -> {
            }
            ScreenState.LoadingState.NotLoading -> {
            }
        }
    }

    /**
     * Turns each error kind into dialog text, and the dialog itself clears the stored
     * authorization type.
     */
    private fun manageErrorState(screenState: ScreenState.ErrorState) {
        when (screenState) {
            is ScreenState.ErrorState.ControllerError -> {
                // A controller error already carries a message ready to show, so it is passed
                // through as is.
                showErrorDialog(screenState.message)
            }
            is ScreenState.ErrorState.NetworkError -> {
                // Throwable.message can be null; the elvis fallback then shows the dialog with an
                // empty message rather than failing.
                showErrorDialog(screenState.exception.message ?: "")
            }
            is ScreenState.ErrorState.UnexpectedError -> {
                // Unexpected errors have no usable text of their own, so a localized generic
                // message from resources is shown.
                showErrorDialog(getString(R.string.error_unexpected))
            }
        }
    }

    /**
     * Leaves the screen when the view model sets backToLogin to true, using the activity's
     * standard back handling.
     */
    private fun addObserverBackToLogin(viewModel: LoginTermsAndConditionsViewModel) {
        observe(viewModel.backToLogin) {
            // The comparison with true skips both false and null emissions, so only an explicit
            // true triggers the back action.
            if (it == true)
                onBackPressed()
        }
    }

    /**
     * Handles acceptance: when setPrefs turns true, it records the GDPR-accepted event and saves
     * the intent bearer as the authorization type.
     */
    private fun addObserverSetPrefs(viewModel: LoginTermsAndConditionsViewModel) {
        observe(viewModel.setPrefs) {
            if (it == true) {
                // Passes this activity and the GDPR_Accepted string resource to setCurrentEvent
                // from the base class.
                setCurrentEvent(this, getString(R.string.GDPR_Accepted))
                // A null bearer, meaning the intent had no "Bearer" extra, leaves the stored
                // authorization type unchanged. A gdprBearer response with a bearer can still
                // overwrite it later.
                bearer?.let { bearer ->
                    preferenceManager.authorizationType = bearer
                }
            }
        }
    }


    /**
     * Shared by all three error kinds; the default argument allows a call with no message, which
     * gives an empty dialog body.
     */
    private fun showErrorDialog(error: String = "") {
        // The authorization type is overwritten with an empty string before the dialog shows, so a
        // bearer saved by setPrefs or manageResultData does not stay stored after a failed
        // attempt.
        preferenceManager.authorizationType = ""
        // Shows the app's custom dialog with the warning icon, the close label as its button, the
        // error text, and the DISMISS action for the button.
        Dialogs.showCustomAppDialog(this,
            R.drawable.ic_warning,
            getString(R.string.close),
            error,
            DialogClickAction.DISMISS)
    }

    /**
     * Keys held in the companion so they can be reached through the class name without an
     * instance. Each constant's value is the same as its own name.
     */
    companion object {
        const val DO_LOGIN_KEY = "DO_LOGIN_KEY"
        const val GDPR_BEARER_KEY = "GDPR_BEARER_KEY"
        const val BACK_TO_LOGIN_KEY = "BACK_TO_LOGIN_KEY"
        const val SET_PREFS_KEY = "SET_PREFS_KEY"
    }

}
