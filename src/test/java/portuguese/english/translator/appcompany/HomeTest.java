/*
 * Robolectric tests for First_Activity's tiles and options menu, the consent screen's effect on ad
 * requests, the remove-ads purchase flow against TestStore, and the push message and token
 * services. startHome builds the home screen, idles the main looper so work posted during start-up
 * runs, then clears the activity starts queued during start-up, so nextScreen sees only what a
 * click started. Purchase state lives in PrefManager and TestStore, and the @After hook empties
 * TestStore. The billing tests call onPurchasesUpdated directly and idle the looper so the posted
 * purchase handling can finish.
 */
package portuguese.english.translator.appcompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.TestStore;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import portuguese.english.translator.appcompany.Activity.DicatonaryActivity;
import portuguese.english.translator.appcompany.AppcompanyCommon.FireMsgService;
import portuguese.english.translator.appcompany.AppcompanyCommon.PrefManager;
import portuguese.english.translator.appcompany.AppcompanyCommon.SplashActivity;
import portuguese.english.translator.appcompany.imagetranslator.Text_Scan_Activity;
import portuguese.english.translator.appcompany.translator.English_Portuguese_Translator;
import portuguese.english.translator.appcompany.translator.Portuguese_English_Translator;
import portuguese.english.translator.appcompany.wordgame.Word_Game_activity;
import portuguese.english.translator.appcompany.wordoftheday.Activity_WordOfTheDay;

/** The home screen's tiles, menu and remove-ads purchase, and the push services. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void clearStore() {
        // Empties TestStore after every test so a purchase made in one test is not found when a
        // later test starts the home screen.
        TestStore.clear();
    }

    private static First_Activity startHome() {
        First_Activity home = Robolectric.buildActivity(First_Activity.class).setup().get();
        // Idling runs the tasks posted during start-up before the test clicks anything.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    private static String nextScreen(First_Activity home) {
        // Reads the class name from the next started intent, so the click must have started an
        // explicit intent.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachTileOpensItsScreenWhenNoAdIsLoaded() {
        First_Activity home = startHome();
        Object[][] tiles = {{R.id.lin_dict, DicatonaryActivity.class},
                {R.id.lin_hindi_eng, Portuguese_English_Translator.class},
                {R.id.lin_eng_hindi, English_Portuguese_Translator.class},
                {R.id.lin_phrases, portuguese.english.translator.appcompany.phrasebook.MainActivity.class},
                {R.id.lin_wordgame, Word_Game_activity.class},
                {R.id.lin_wordday, Activity_WordOfTheDay.class},
                {R.id.lin_chathead, portuguese.english.translator.appcompany.cheathead.MainActivity.class},
                {R.id.lin_text_scan, Text_Scan_Activity.class}};
        // Each click must start exactly the screen paired with its tile. nextScreen takes that
        // start off the queue, so each pass reads only its own start.
        for (Object[] tile : tiles) {
            home.findViewById((Integer) tile[0]).performClick();
            assertEquals(((Class<?>) tile[1]).getName(), nextScreen(home));
        }
    }

    @Test
    public void menuOpensPolicyConsentRateShareAndContact() {
        First_Activity home = startHome();
        shadowOf(home).clickMenuItem(R.id.privacy);
        Privacy_Policy_activity policy = Robolectric.buildActivity(Privacy_Policy_activity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ArrayList<View> policyText = new ArrayList<>();
        // The policy screen must show the phrase "translation service" exactly once in its view
        // tree.
        policy.getWindow().getDecorView().findViewsWithText(policyText, "translation service", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, policyText.size());
        shadowOf(home).clickMenuItem(R.id.rate);
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens an ACTION_VIEW intent whose URI ends with the app's package id.
        assertTrue(rate.getData().toString().endsWith("id=portuguese.english.translator.appcompany"));
        shadowOf(home).clickMenuItem(R.id.share);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Share wraps a text/plain intent in a chooser, and Contact wraps a message/rfc822 mail
        // intent the same way.
        assertEquals("text/plain", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        shadowOf(home).clickMenuItem(R.id.contact);
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());

        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline. Rate and Share then only show the toast and
        // start nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(home).clickMenuItem(R.id.rate);
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        // Resetting the toasts between the two clicks proves that the second toast came from
        // Share.
        ShadowToast.reset();
        shadowOf(home).clickMenuItem(R.id.share);
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void nonPersonalizedConsentReachesTheNextAdRequest() {
        First_Activity home = startHome();
        // Before any consent change, the ad request carries no AdMob extras bundle.
        assertNull(home.mInterstitialAd.getLastRequest().getNetworkExtrasBundle(AdMobAdapter.class));
        shadowOf(home).clickMenuItem(R.id.change_consent);
        ChangeConsent_Activity consent = Robolectric.buildActivity(ChangeConsent_Activity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RadioGroup choice = consent.findViewById(R.id.rg_consent);
        // The consent screen opens with "personalized" checked. Tapping non-personalized saves the
        // choice at once, with no confirm step.
        assertEquals(R.id.rb_personalized, choice.getCheckedRadioButtonId());
        consent.findViewById(R.id.rb_non_personalized).performClick();

        First_Activity next = startHome();
        // A new home screen now sends "npa" set to "1" in its AdMob extras, and a reopened consent
        // screen shows the saved choice.
        assertEquals("1", next.mInterstitialAd.getLastRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        assertEquals(R.id.rb_non_personalized, ((RadioGroup) Robolectric.buildActivity(ChangeConsent_Activity.class)
                .setup().get().findViewById(R.id.rg_consent)).getCheckedRadioButtonId());
    }

    @Test
    public void removeAdsStaysUnpaidInTheStandInStore() {
        First_Activity home = startHome();
        home.findViewById(R.id.lin_remove_ads).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the remove-ads dialog without starting a purchase.
        dialog.findViewById(R.id.lin_cancel).performClick();
        assertFalse(dialog.isShowing());

        home.findViewById(R.id.lin_remove_ads).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_buy).performClick();
        // After Buy and an idle looper, no purchase completes here, so the preference stays false
        // and the tile stays visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new PrefManager(home).getvalue());
        assertEquals(View.VISIBLE, home.findViewById(R.id.lin_remove_ads).getVisibility());
    }

    @Test
    public void boughtProductIsAcknowledgedHiddenAndRestoredOnNextStart() throws Exception {
        First_Activity home = startHome();
        // Reporting a PURCHASED purchase makes the home screen acknowledge it, store true in
        // PrefManager and hide the remove-ads tile.
        Purchase bought = TestStore.buy(PrefManager.REMOVE_ADS_PRODUCT_ID, Purchase.PurchaseState.PURCHASED);
        home.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(bought));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bought.isAcknowledged());
        assertTrue(new PrefManager(home).getvalue());
        assertEquals(View.GONE, home.findViewById(R.id.lin_remove_ads).getVisibility());

        // The preference is forced back to false. A new home screen then restores it to true,
        // since TestStore still holds the bought product.
        new PrefManager(home).setvalue(false);
        First_Activity next = startHome();
        assertTrue(new PrefManager(next).getvalue());
        assertEquals(View.GONE, next.findViewById(R.id.lin_remove_ads).getVisibility());
    }

    @Test
    public void billingAnswersCancelledOwnedAndPending() throws Exception {
        First_Activity home = startHome();
        PrefManager prefs = new PrefManager(home);
        // A cancelled purchase with a null purchase list leaves the preference false.
        home.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null);
        assertFalse(prefs.getvalue());

        // A PENDING purchase is neither acknowledged nor granted until it completes.
        Purchase pending = TestStore.buy(PrefManager.REMOVE_ADS_PRODUCT_ID, Purchase.PurchaseState.PENDING);
        home.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(pending));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pending.isAcknowledged());
        assertFalse(prefs.getvalue());

        // ITEM_ALREADY_OWNED grants the product even though no purchase list is passed.
        home.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED), null);
        assertTrue(prefs.getvalue());
        assertEquals(View.GONE, home.findViewById(R.id.lin_remove_ads).getVisibility());
    }

    @Test
    public void pushMessagePostsNotificationThatOpensTheApp() {
        // create() runs the service's onCreate, so it is ready to handle messages.
        FireMsgService service = Robolectric.buildService(FireMsgService.class).create().get();
        service.onMessageReceived(new RemoteMessage("New words today"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The posted notification has a fixed title, the message body as its text, and a content
        // intent that opens SplashActivity.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Portuguese English Translator", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New words today", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // Android 8 and later show a notification only on a channel that exists.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));

        // A push that carries only data still posts the notification, in place of the last one.
        service.onMessageReceived(new RemoteMessage(null));
        notification = shadowOf(manager).getAllNotifications().get(0);
        // Only one notification exists after the second push, and its text is null because the
        // message had no body.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals("Portuguese English Translator", notification.extras.getString(Notification.EXTRA_TITLE));
        assertNull(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void tokenRefreshLogsTheToken() {
        Robolectric.buildService(FireIDService.class).create().get().onTokenRefresh();
        // The regex requires a message of the form "Token [...]" with a non-empty token between
        // the brackets, logged under the tag "Not".
        assertTrue(ShadowLog.getLogsForTag("Not").get(0).msg.matches("Token \\[.+\\]"));
    }

    /**
     * Builds a BillingResult with only a response code, which is all that onPurchasesUpdated is
     * given in these tests.
     */
    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }
}
