/*
 * Robolectric tests that drive TypedWrapper in its different kinds, along with the small callback
 * classes. Each callback appends what it sees to a shared calls list, which is then compared for
 * content and order. The emoji font tests register fake font providers with the shadow package
 * manager and wait on a latch for the load to finish on its own thread. The menu and profile tests
 * advance the main looper by hand, so posted and delayed work runs only when a test idles it.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContentInfo;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.l0_2;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.webkit.WebViewRenderProcess;
import androidx.webkit.WebViewRenderProcessClient;
import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import androidx.webkit.internal.WebViewRenderProcessClientAdapter;
import androidx.webkit.internal.WebViewRenderProcessImpl;
import androidx.webkit.internal.PeerCreator;

import app.adid.AdIdEmptyContinuation;
import app.adid.ResultMapper;
import app.adid.TypedWrapper;
import app.ipc.ServiceProxy;

import content.ContentPayload;
import core.Unit;
import coroutines.ContextElement;
import inputcontent.InputContentApi25;
import launch.LaunchJob;
import menu.CascadingPopup;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.PopupInfo;
import menu.PresenterCallback;
import menu.SubMenuModel;
import proxy.CompatHelper;
import viewmodel.InitializerEntry;
import widget.MenuPresenterHost;
import widget.ToolbarHandler;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    /**
     * The Robolectric application; its shadow package manager and content resolver are what the
     * font tests change.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance for each method, so this list starts empty in every test.
     */
    private final List<Object> calls = new ArrayList<>();

    /**
     * Stores the result or error, and the name of the thread that delivered it, and then releases
     * the latch.
     */
    private static final class Recorder implements callback.LoadCallback {
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * Written on the loader thread and read by the test thread after await returns.
         */
        volatile Object result;
        volatile String thread;

        public void onLoaded(Object loaded) {
            finish(loaded);
        }

        public void onFailed(Throwable error) {
            finish(error);
        }

        private void finish(Object value) {
            result = value;
            thread = Thread.currentThread().getName();
            done.countDown();
        }
    }

    /** Loads the emoji font through TypedWrapper.d, then checks that the loader thread ends. */
    private Object loadEmojiFont() throws Exception {
        Recorder recorder = new Recorder();
        new TypedWrapper(context).d(recorder);
        // Waits up to 5 seconds, so a load that never reports fails here instead of hanging.
        assertTrue(recorder.done.await(5, TimeUnit.SECONDS));
        // The result has to arrive on the EmojiCompatInitializer thread, not on the test thread.
        assertEquals("EmojiCompatInitializer", recorder.thread);
        // Polls up to 100 times, 20 ms apart, which is about two seconds, for that thread to end
        // once its executor is shut down.
        for (int i = 0; i < 100 && Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("EmojiCompatInitializer")); i++) {
            Thread.sleep(20);
        }
        assertFalse("executor shut down", Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("EmojiCompatInitializer")));
        return recorder.result;
    }

    /**
     * Registers a provider for the emoji font action with the given application flags, and reuses
     * the authority as the package name.
     */
    private void addFontProvider(String authority, int flags) {
        ResolveInfo info = new ResolveInfo();
        info.providerInfo = new ProviderInfo();
        info.providerInfo.authority = authority;
        info.providerInfo.packageName = authority;
        info.providerInfo.applicationInfo = new ApplicationInfo();
        // createFontConfig accepts the provider only when FLAG_SYSTEM is among these flags.
        info.providerInfo.applicationInfo.flags = flags;
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(CompatHelper.LOAD_EMOJI_FONT), info);
    }

    @Test
    public void emojiFontFailsWithoutASystemProvider() throws Exception {
        // Flags 0 mark a user app, so createFontConfig returns null and ExecutorTask reports its
        // RuntimeException through onFailed.
        addFontProvider("user.fonts", 0);
        RuntimeException error = (RuntimeException) loadEmojiFont();
        assertEquals("EmojiCompat font provider not available on this device.", error.getMessage());
    }

    @Test
    public void emojiFontLoadsFromTheSystemProvider() throws Exception {
        addFontProvider("system.fonts", ApplicationInfo.FLAG_SYSTEM);
        // Serves three bytes at the font URI under the provider's authority; the loaded result is
        // expected to be a ByteBuffer over exactly those bytes.
        shadowOf(context.getContentResolver()).registerInputStream(Uri.parse("content://system.fonts/emojicompat-emoji-font"), new ByteArrayInputStream(new byte[] {1, 2, 3}));
        assertEquals(ByteBuffer.wrap(new byte[] {1, 2, 3}), loadEmojiFont());
    }

    @Test
    public void contentInfoIsBuiltAndReadBack() {
        ClipData clip = ClipData.newPlainText("label", "text");
        Bundle extras = new Bundle();
        // A TypedWrapper made from a clip and a source acts as the content builder.
        TypedWrapper builder = new TypedWrapper(clip, ContentInfo.SOURCE_CLIPBOARD);
        builder.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        builder.setUri(Uri.parse("https://example.test/"));
        builder.setExtras(extras);
        // build wraps the built info in a ContentPayload whose source is again a TypedWrapper.
        ContentPayload payload = builder.build();
        TypedWrapper info = (TypedWrapper) payload.source;
        assertSame(clip, info.getClip());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.getSource());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
        assertEquals(Uri.parse("https://example.test/"), info.getContentInfo().getLinkUri());
        assertSame(extras, info.getContentInfo().getExtras());
        // toString wraps the platform ContentInfo's string in ContentInfoCompat{...}.
        assertEquals("ContentInfoCompat{" + info.getContentInfo() + "}", info.toString());

        Uri content = Uri.parse("content://images/1");
        // Three arguments (a content URI, a description and a null link) make a TypedWrapper whose
        // target is an InputContentApi25.
        TypedWrapper input = new TypedWrapper(content, new ClipDescription("image", new String[] {"image/png"}), null);
        assertEquals(content, ((InputContentApi25) input.target).info.getContentUri());
    }

    @Test
    public void cascadingMenusShowSubmenusAfterAPause() {
        Handler handler = new Handler(Looper.getMainLooper());
        CascadingPopup popup = new CascadingPopup(handler);
        MenuModel root = new MenuModel();
        MenuItemModel item = new MenuItemModel();
        SubMenuModel sub = new SubMenuModel(root, item);
        MenuModel next = new MenuModel();
        next.open = true;
        // root shows first and next after it, so next counts as the menu opened after root.
        popup.showingMenus.add(new PopupInfo(root));
        popup.showingMenus.add(new PopupInfo(next));
        // Kind 2 over the popup acts as the hover listener.
        TypedWrapper hover = new TypedWrapper(2, popup);

        // A menu that is not among the showing menus posts nothing.
        hover.postDelayedShow(new MenuModel(), item);
        assertFalse(handler.hasMessagesOrCallbacks());
        hover.postDelayedShow(root, item);
        // The show is queued with what 0 and root as its token.
        assertTrue(handler.hasMessages(0, root));
        // At 199 ms nothing has run yet; the show fires once 200 ms have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertFalse(sub.open);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(sub.open);
        // Running the show closed next, the menu after root, and opened the submenu.
        assertFalse(next.open);

        hover.postDelayedShow(root, item);
        // Hovering over root removes the show that was posted just before.
        hover.onMenuItemHover(root, null);
        assertFalse(handler.hasMessages(0, root));
    }

    @Test
    public void presenterClosesTheRootAndForwardsOtherMenus() {
        MenuModel root = new MenuModel();
        root.open = true;
        SubMenuModel sub = new SubMenuModel(root, new MenuItemModel());
        // Kind 3 over a presenter host for root acts as the presenter callback.
        TypedWrapper presenter = new TypedWrapper(3, new MenuPresenterHost(root, new PresenterCallback() {
            public void onMenuClosed(MenuModel menu, boolean all) {
                calls.add(menu);
            }

            public boolean onSubMenuSelected(MenuModel menu) {
                calls.add(menu);
                return true;
            }
        }));
        // Closing sub with allMenusAreClosing true closes its root, and the callback is still told
        // about sub.
        presenter.onMenuClosed(sub, true);
        assertFalse(root.open);
        // The root itself is not forwarded: the call returns false and nothing is recorded.
        assertFalse(presenter.onSubMenuSelected(root));
        assertTrue(presenter.onSubMenuSelected(sub));
        // One entry comes from the close and one from the submenu selection.
        assertEquals(List.of(sub, sub), calls);
    }

    @Test
    public void toolbarMenuAsksProvidersInOrderAndHandsOnModeChanges() {
        Toolbar toolbar = new Toolbar();
        // calls.add returns true, so "&& false" makes the first provider decline while still
        // recording its call.
        toolbar.G.b.add(new l0_2(item -> calls.add("first") && false));
        // The second provider handles the item, so the third one is never asked.
        toolbar.G.b.add(new l0_2(item -> calls.add("second")));
        toolbar.G.b.add(new l0_2(item -> calls.add("third")));
        ToolbarHandler handler = new ToolbarHandler(toolbar, new menu.MenuCallback() {
            public boolean onMenuItemSelected(MenuModel menu, android.view.MenuItem item) {
                return false;
            }

            public void onMenuModeChanged(MenuModel menu) {
                calls.add(menu);
            }
        });
        ActionMenuView view = new ActionMenuView();
        // Kind 4 over the menu view acts as that view's menu callback.
        TypedWrapper callback = new TypedWrapper(4, view);
        // A fresh view with nothing assigned reports the selection as not handled.
        assertFalse(callback.onMenuItemSelected(null, null));
        view.z = handler;
        view.u = handler;
        assertTrue(callback.onMenuItemSelected(null, null));
        MenuModel menu = new MenuModel();
        callback.onMenuModeChanged(menu);
        // The providers ran in order until one accepted, and then the mode change reached the
        // toolbar handler's callback.
        assertEquals(List.of("first", "second", menu), calls);
    }

    @Test
    public void viewModelFactoryCreatesKnownClassesOnly() {
        // Kind 5 over an initializer array acts as a factory for exactly the listed classes.
        TypedWrapper factory = new TypedWrapper(5, new InitializerEntry[] {new InitializerEntry(androidx.lifecycle.l0_2.class)});
        assertTrue(factory.r(androidx.lifecycle.l0_2.class, null) instanceof androidx.lifecycle.l0_2);
        // Asking for a class that is not listed throws, with the class name in the message.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> factory.r(String.class, null));
        assertEquals("No initializer set for given class java.lang.String", error.getMessage());
    }

    @Test
    public void profileInstallResultBecomesTheBroadcastResult() {
        context.registerReceiver(new ProfileInstallReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // Kind 8 over this receiver passes the install code on as the ordered broadcast's
                // result code.
                new TypedWrapper(8, this).onInstallResult(intent.getIntExtra("code", 0), null);
            }
        }, new IntentFilter("install.profile"), Context.RECEIVER_NOT_EXPORTED);
        BroadcastReceiver result = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                calls.add(getResultCode());
            }
        };
        // Sends code 3 as an ordered broadcast; the final receiver records the result code that
        // was set along the way.
        context.sendOrderedBroadcast(new Intent("install.profile").putExtra("code", 3), null, result, null, 0, null, null);
        // Idling the main looper delivers both receivers before the check runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(3), calls);
    }

    @Test
    public void rendererCallsReachTheClientOnItsExecutor() throws Exception {
        List<Runnable> queued = new ArrayList<>();
        // Creates its peer on the first request and returns the same one afterwards, so both
        // notifications carry one wrapper.
        WebViewRendererBoundaryInterface renderer = new WebViewRendererBoundaryInterface() {
            Object peer;

            public Object getOrCreatePeer(java.util.concurrent.Callable<Object> create) {
                try {
                    return peer == null ? peer = create.call() : peer;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        };
        // Using queued::add as the executor holds each notification instead of running it.
        WebViewRenderProcessClientAdapter adapter = new WebViewRenderProcessClientAdapter(queued::add, new WebViewRenderProcessClient() {
            public void onRenderProcessUnresponsive(WebView view, WebViewRenderProcess process) {
                calls.add("unresponsive");
                calls.add(process);
            }

            public void onRenderProcessResponsive(WebView view, WebViewRenderProcess process) {
                calls.add("responsive");
                calls.add(process);
            }
        });
        adapter.onRendererUnresponsive(null, renderer);
        adapter.onRendererResponsive(null, renderer);
        // Nothing reaches the client until the queued tasks run.
        assertTrue(calls.isEmpty());
        queued.forEach(Runnable::run);
        assertEquals("unresponsive", calls.get(0));
        assertEquals("responsive", calls.get(2));
        // The wrapper handed to the client keeps the renderer boundary it came from.
        assertSame(renderer, ((WebViewRenderProcessImpl) calls.get(1)).boundary);
        assertSame(calls.get(1), calls.get(3));

        JsReplyProxyBoundaryInterface replyBoundary = create -> null;
        // PeerCreator kind 0 wraps a reply boundary in a JavaScriptReplyProxyImpl that keeps that
        // boundary.
        assertSame(replyBoundary, ((JavaScriptReplyProxyImpl) new PeerCreator(replyBoundary, 0).call()).boundary);
    }

    @Test
    public void serviceProxyAndResultMappers() {
        Binder binder = new Binder();
        // The proxy's binder is the one it was built with.
        assertSame(binder, new ServiceProxy(binder, "app.ipc.RemoteService").asBinder());
        // ResultMapper kind 0 maps an exception to Unit.
        assertSame(Unit.INSTANCE, new ResultMapper(0).invoke(new Exception("no id")));
        LaunchJob job = new LaunchJob(null);
        // Kind 1 returns a LaunchJob unchanged and gives null for any other context element.
        assertSame(job, new ResultMapper(1).invoke(job));
        assertNull(new ResultMapper(1).invoke(new ContextElement() { }));
        // Handed a failure as its result, the empty-id continuation throws that
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new AdIdEmptyContinuation(new ResultMapper(0), null).invokeSuspend(new IllegalStateException()));
    }
}
