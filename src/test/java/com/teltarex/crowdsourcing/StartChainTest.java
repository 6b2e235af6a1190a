/*
 * Tests the start chain: the welcome page's countdown and its skip control, the guide's enter
 * button, and the welcome image whose link is fetched through the service. It also tests tab
 * selection from an intent extra and the double-back exit. Each test sets the first-install flag
 * or an extra, launches one activity through AppTestSupport, moves the clock with advance and
 * checks the next started intent. After each test, outstanding requests are drained so they cannot
 * reach the next test.
 */
package com.teltarex.crowdsourcing;

import static com.teltarex.crowdsourcing.AppTestSupport.advance;
import static com.teltarex.crowdsourcing.AppTestSupport.click;
import static com.teltarex.crowdsourcing.AppTestSupport.launch;
import static com.teltarex.crowdsourcing.AppTestSupport.nextStarted;
import static com.teltarex.crowdsourcing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import com.teltarex.crowdsourcing.MVP.Model.Bean.CommonBean.Main_WelcomePageBean;
import com.teltarex.crowdsourcing.MVP.View.Implement.Activity.Main_Guide_View;
import com.teltarex.crowdsourcing.MVP.View.Implement.Activity.Main_WelcomePage;
import com.teltarex.crowdsourcing.Service.Main_WelcomePageService;
import com.teltarex.crowdsourcing.Util.Main_SharePer_GlobalInfo;
import com.teltarex.crowdsourcing.Util.Main_SharePer_SdCard_Info;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_SD_FilePath;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_MainActivity;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @After
    public void drainRequests() throws InterruptedException {
        AppTestSupport.drainRequests();
    }

    /**
     * Takes the next started intent off the queue and reduces it to its component's class name.
     * Returns null when no activity was started.
     */
    private static String startedClass() {
        Intent intent = nextStarted();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstStartCountsDownToTheGuide() {
        // The first-install flag decides where the countdown leads. Set true here, the page must
        // start the guide and clear the flag, so the guide is shown only once.
        Main_SharePer_GlobalInfo.sharePre_PutFirstInstall(true);
        launch(Main_WelcomePage.class, new Intent());
        // Nothing has started at 4000 ms, but the guide has started by 5500 ms, so the countdown
        // ends between those two times.
        advance(4000);
        assertNull(startedClass());
        advance(1500);
        assertEquals(Main_Guide_View.class.getName(), startedClass());
        assertTrue("the guide is shown once", !Main_SharePer_GlobalInfo.sharePre_GetFirstInstall());
    }

    @Test
    public void laterStartCountsDownToTheMainScreen() {
        Main_SharePer_GlobalInfo.sharePre_PutFirstInstall(false);
        launch(Main_WelcomePage.class, new Intent());
        advance(5500);
        assertEquals(Employers_MainActivity.class.getName(), startedClass());
    }

    @Test
    public void skipGoesOnAtOnce() {
        Main_SharePer_GlobalInfo.sharePre_PutFirstInstall(false);
        Main_WelcomePage page = launch(Main_WelcomePage.class, new Intent());
        // The countdown view is also the skip control. A click starts the main screen at once,
        // with no clock advance, and finishes the welcome page.
        click(page.findViewById(R.id.cusCircleTextProgressbar));
        assertEquals(Employers_MainActivity.class.getName(), startedClass());
        assertTrue(page.isFinishing());
    }

    @Test
    public void guideLeadsToTheMainScreen() {
        Main_Guide_View guide = launch(Main_Guide_View.class, new Intent());
        ((android.support.v4.view.ViewPager) guide.findViewById(R.id.cusGuideViewPagers)).setCurrentItem(2);
        AppTestSupport.idle();
        click(guide.findViewById(R.id.btnGuideEnter));
        assertEquals(Employers_MainActivity.class.getName(), startedClass());
    }

    @Test
    public void welcomeImageLinkOpensItsTarget() throws Exception {
        try {
            fetchWelcomeImagesAndFollowTheirLink();
        } finally {
            // the fetched images would make later launches run their animation
            for (File image : welcomeDir().listFiles()) {
                image.delete();
            }
        }
    }

    private static File welcomeDir() {
        return new File(Common_SD_FilePath.welcomePagePath);
    }

    private void fetchWelcomeImagesAndFollowTheirLink() throws Exception {
        Main_SharePer_GlobalInfo.sharePre_PutFirstInstall(false);
        Main_WelcomePage first = launch(Main_WelcomePage.class, new Intent());
        // the start page configuration comes from the server and its images are fetched by the service
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        // getNextStartedService removes the intent that the page started. Its serialized bean
        // extra is kept to check the image count and the link later.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Main_WelcomePageBean bean = (Main_WelcomePageBean) service.getSerializableExtra("WelcomePageBean");
        // The service is built and run directly with that same intent, because Robolectric records
        // started services but does not run them. Once the service stores the bean, the welcome
        // directory must hold one file per image URL.
        Robolectric.buildService(Main_WelcomePageService.class, service).create().startCommand(0, 1);
        waitFor(() -> Main_SharePer_SdCard_Info.sharePre_GetWelcomePageBean() != null);
        assertEquals(bean.getImgUrls().size(), welcomeDir().list().length);
        // The first page still counts down and finishes after 5500 ms. Its started intent is
        // discarded, so the second launch's intents are read on their own.
        advance(5500);
        assertTrue(first.isFinishing());
        nextStarted();

        Main_WelcomePage page = launch(Main_WelcomePage.class, new Intent());
        // The next queued intent is dropped before the image click, so the nextStarted call after
        // the click returns the link's target.
        nextStarted();
        click(page.findViewById(R.id.imgWelcome));
        Intent target = nextStarted();
        // the configured link is a route: the main screen on its find-help tab
        assertEquals("crowdsourcingRoute://employers/mainActivity?tab=分类", bean.getLink());
        // The route's tab query parameter reaches the main screen intent as its tab extra.
        assertEquals(Employers_MainActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("分类", target.getStringExtra("tab"));
        // the countdown no longer routes away while the link target opens
        advance(6000);
        assertNull(startedClass());
    }

    @Test
    public void mainScreenTabsSwitch() {
        // The tab extra picks the first tab shown: 消息 checks the message radio button. After the
        // account button is clicked, the fragment tagged 账户 must be added and visible, and the one
        // tagged 消息 must be hidden.
        Intent intent = new Intent().putExtra("tab", "消息");
        Employers_MainActivity main = launch(Employers_MainActivity.class, intent);
        RadioGroup tabs = (RadioGroup) main.findViewById(com.teltarex.crowdsourcing.employersModule.R.id.rgMainTab);
        assertEquals(com.teltarex.crowdsourcing.employersModule.R.id.rbMainTabMsg, tabs.getCheckedRadioButtonId());
        click(main.findViewById(com.teltarex.crowdsourcing.employersModule.R.id.rbMainTabMyInfo));
        Fragment account = main.getSupportFragmentManager().findFragmentByTag("账户");
        Fragment messages = main.getSupportFragmentManager().findFragmentByTag("消息");
        assertTrue(account.isAdded() && !account.isHidden());
        assertTrue(messages.isHidden());
    }

    @Test
    public void backTwiceLeaves() {
        Employers_MainActivity main = launch(Employers_MainActivity.class, new Intent());
        // The first back press only shows the exit hint as a toast.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再次返回退出程序", ShadowToast.getTextOfLatestToast());
        // After 2500 ms the first press has lapsed, so the second press counts as a new first
        // press and nothing starts. The third press comes within 100 ms and is the one that exits.
        advance(2500);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        advance(100);
        assertNull("the hint was shown again after 2 s", startedClass());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The exit would end the test JVM, so a temporary security manager allows every permission
        // except exit. It turns exit into a SecurityException carrying the status, and the
        // previous manager is restored in finally.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // Advancing 400 ms lets the delayed exit run. Reaching the AssertionError means no
            // exit happened.
            advance(400);
            throw new AssertionError("the app did not exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The exit path also starts an intent with the home category, and that intent is still
        // queued.
        Intent home = nextStarted();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }
}
