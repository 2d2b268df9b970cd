/*
 * An adapter that puts a single untyped target behind many callback interfaces. kind records what
 * target was built from. Each interface method casts target to the type it needs, so calling a
 * method that does not match the instance's kind fails with a ClassCastException. The content
 * methods read a ContentInfo or write a ContentInfo.Builder. The menu methods work on a
 * CascadingPopup, an ActionMenuView or a MenuPresenterHost. getCountryCode reads from a
 * MainActivity. Constructors either store the given target or build one from their arguments.
 */
package app.adid;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.emoji2.text.j_2;
import androidx.emoji2.text.r_2;
import androidx.fragment.app.l0_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.r0_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.xxxx.a9betin.MainActivity;

import content.ContentBuilder;
import content.ContentInfoSource;
import content.ContentPayload;

import inputcontent.InputContentApi25;

import menu.CascadingPopup;
import menu.DelayedShowRunnable;
import menu.MenuCallback;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.PopupInfo;
import menu.PresenterCallback;
import menu.SubMenuModel;

import profile.InstallResultCallback;

import strings.StringUtil;

import support.LoadCallback;

import textview.TextViewHelper;

import viewmodel.ExtrasBundle;
import viewmodel.InitializerEntry;

import widget.ItemClickListener;
import widget.ItemHoverListener;
import widget.MenuPresenterHost;
import widget.StateCallback;
import widget.ToolbarHandler;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TypedWrapper implements j_2, ContentBuilder, ContentInfoSource, StateCallback, PresenterCallback, MenuCallback, ItemHoverListener, r0_2, InstallResultCallback {
    // Tells which kind of object target holds.
    public final int kind;
    public Object target;
    @Override
    public int getSource(){
        return ((ContentInfo) this.target).getSource() ;
    }
    @Override
    public void setExtras(Bundle extras) {
        ((ContentInfo.Builder) this.target).setExtras(extras);
    }
    @Override
    public ClipData getClip(){
        return    ((ContentInfo)this.target).getClip() ;
    }
    @Override
    public int getFlags(){
        return ((ContentInfo) this.target).getFlags() ;
    }
    @Override
    public void onMenuClosed(MenuModel menu, boolean allMenusAreClosing) {
        // Closing a submenu first closes the whole tree from its root, passing false, and only
        // then tells the host's callback about the original menu.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        PresenterCallback callback = ((MenuPresenterHost)target).callback;
        if (callback != null) {
            callback.onMenuClosed(menu, allMenusAreClosing);
        }
    }
    @Override
    public ContentPayload build() {
        // The built ContentInfo is wrapped in a new kind 7 instance, the same shape the
        // ContentInfo constructor produces.
        return new ContentPayload(new TypedWrapper(((ContentInfo.Builder)this.target).build()));
    }
    public TypedWrapper(Uri contentUri,  ClipDescription clipDescription, Uri linkUri){
        this.kind =15 ;
    // On API 25 and above the target is an InputContentApi25; below that it is an r_2 built from
    // the same three arguments.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
        this.target=new InputContentApi25(contentUri,clipDescription,linkUri);
    }
    else {
        this.target=new r_2(contentUri,clipDescription,linkUri);
    }
    }

    @Override
    public void d(LoadCallback loadCallback) {
        androidx.emoji2.text.a_2 threadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
        LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
        // With zero core threads and an unbounded deque, the pool runs at most one thread and
        // queues any further tasks. Because core timeout is allowed, that thread exits after 15
        // idle seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, queue, threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new androidx.webkit.internal.ExecutorTask(this, loadCallback, executor, 2));
    }

    @Override
    public void postDelayedShow(MenuModel menu, MenuItemModel item) {
        CascadingPopup popup = (CascadingPopup)this.target;

        ArrayList showingMenus;
        int size;
        int index;
        PopupInfo next ;

        // A null token clears every pending callback on the popup's handler, so any earlier
        // delayed show is dropped before a new one is scheduled.
        popup.handler.removeCallbacksAndMessages(null);
        showingMenus = popup.showingMenus;
        size = showingMenus.size();
        index = 0;

        // A linear search for the showing entry whose menu is this exact instance, compared by
        // identity. If nothing matches, index ends as -1 and the method returns without
        // scheduling.
        while(true) {
            if (index >= size) {
                index = -1;
                break;
            }

            if (menu == ((PopupInfo)showingMenus.get(index)).menu) {
                break;
            }

            ++index;
        }
        if (index == -1) {
            return;
        }

        // The popup after the match is passed along when there is one. For example, with three
        // showing menus and a match at index 2, nextIndex 3 is out of range and next is null.
        int nextIndex = index + 1;
        if (nextIndex < showingMenus.size()) {
            next = (PopupInfo)showingMenus.get(nextIndex);
        } else {
            next = null;
        }

        long now = SystemClock.uptimeMillis();
        // The menu is used as the message token, and onMenuItemHover passes the same token to
        // cancel this post. The post fires 200 ms after the current uptime.
        popup.handler.postAtTime(new DelayedShowRunnable(this, next, item, menu), menu, now + 200L);
    }

    @Override
    public void onStateChanged(int newState) {
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        ItemClickListener callback;
        // Returns true as soon as any entry in the copy-on-write list reached through the
        // listener's host accepts the item. With no listener, or when no entry accepts, it returns
        // false.
        if ((callback = ((ActionMenuView) this.target).z) != null) {
            for (l0_2 provider : (CopyOnWriteArrayList<l0_2>) ((ToolbarHandler) callback).host.G.b) {
                if (provider.a.o(menuItem)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onMenuItemHover(MenuModel menu, MenuItem menuItem) {
        CascadingPopup popup = (CascadingPopup)target;
            // Removes only the callbacks posted with this menu as the token, which cancels that
            // menu's pending show and leaves others queued.
            popup.handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onMenuModeChanged(MenuModel menu) {
        // The mode change is forwarded only when the menu view has a handler set; otherwise it is
        // dropped.
        ToolbarHandler handler = ((ActionMenuView)target).u;
        if (handler != null) {
            handler.onMenuModeChanged(menu);
        }
    }

    @Override
    public void onProgress(int max) {
    }

    @Override
    public boolean onSubMenuSelected(MenuModel menu) {
        MenuPresenterHost host;
        // The host's own menu yields false. Any other menu must be a SubMenuModel, and getClass on
        // its item throws a NullPointerException for a null item before the callback is consulted.
        if ((menu != (host = (MenuPresenterHost)this.target).menu)) {
            ((SubMenuModel)menu).item.getClass();
            PresenterCallback callback = host.callback;
            if (callback != null) {
               return callback.onSubMenuSelected(menu);
            }
        }
        return false;
    }

    @Override
    public void setUri(Uri uri) {
        ((ContentInfo.Builder) this.target).setLinkUri(uri);
    }

    @Override
    public void setFlags(int flags) {
        ((ContentInfo.Builder) this.target).setFlags(flags);
    }

    @Override
    public ContentInfo getContentInfo() {
        return  (ContentInfo) this.target;
    }

    @Override
    public void onScaleChanged(int oldScale, float newScale) {
    }

    @Override
    public void onInstallResult(int resultCode, Object data) {
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Throwable error = (Throwable) data;
        }
        ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
    }

    @Override
    public o0_2 r(Class viewModelClass, ExtrasBundle creationExtras) {
        o0_2 viewModel;
        // target must be an InitializerEntry array. Every entry is compared with equals against
        // the requested class, and each match creates a new l0_2. creationExtras is not read.
        InitializerEntry[] entries = (InitializerEntry[])target;
        int length = entries.length;
        viewModel = null;
        int i = 0;
        while (i < length) {
            InitializerEntry entry = entries[i];
            if (entry.modelClass.equals(viewModelClass)) {
                viewModel = new androidx.lifecycle.l0_2();
            }

            i = i + 1;
        }
        if (viewModel != null) {
            return viewModel;
        }

        // With no match, the message naming the class goes to n_2.h, and null is returned
        // afterwards.
        androidx.fragment.app.n_2.h("No initializer set for given class ".concat(viewModelClass.getName()));
        return null;
    }

    /**
     * Returns an upper-case country code, or null if every source is blank. It tries the SIM
     * country first, then the network country, and finally the first locale in the activity's
     * configuration.
     */
    public String getCountryCode() {
        MainActivity activity = (MainActivity)this.target;
        String fallback = null;
        String code;
        try {
            Object systemService = activity.getSystemService(Context.TELEPHONY_SERVICE);
            TelephonyManager manager;
            if (systemService instanceof TelephonyManager) {
                manager = (TelephonyManager) systemService;
            } else {
                manager = null;
            }
            String simCountryIso;
            // A blank value counts as missing, so an empty SIM country still lets the network
            // country be used.
            if (manager == null || (simCountryIso = manager.getSimCountryIso()) == null || StringUtil.isBlank(simCountryIso)) {
                simCountryIso = null;
            }
            String networkCountryIso;
            if (manager == null || (networkCountryIso = manager.getNetworkCountryIso()) == null
                    || StringUtil.isBlank(networkCountryIso)) {
                networkCountryIso = null;
            }
            // Prefer the SIM country, fall back to the network country.
            if (simCountryIso == null) {
                simCountryIso = networkCountryIso;
            }
            if (simCountryIso != null && !StringUtil.isBlank(simCountryIso)) {
                // Trimmed and upper-cased with Locale.ROOT, so a value of " de " becomes "DE"
                // whatever the device locale is.
                code = StringUtil.trim(simCountryIso).toString().toUpperCase(Locale.ROOT);
            } else {
                code = null;
            }
        } catch (Exception exception) {
            // Any exception from the telephony lookup is swallowed and leads to the locale
            // fallback below.
            code = null;
        }
        if (code == null) {
            // Last resort: the country of the first configured locale.
            String country = activity.getResources().getConfiguration().getLocales().get(0).getCountry();
            // The locale step runs outside the try, so a failure there reaches the caller.
            if (country != null && !StringUtil.isBlank(country)) {
                fallback = StringUtil.trim(country).toString().toUpperCase(Locale.ROOT);
            }
            code = fallback;
        }
        return code;
    }
    @Override
    public  String toString() {
        // Only kind 7, the ContentInfo wrapper, gets custom text, which embeds the ContentInfo's
        // own string form. Every other kind uses Object's default.
        switch (kind){

            case 7:
                return "ContentInfoCompat{" + this.target + "}";

        }
       return super.toString() ;
    }

    /**
     * The caller must pair kind with a target of the type that the matching methods cast to.
     */
    public TypedWrapper(int kind ,Object target){
        this.kind  = kind ;
        this.target = target ;
    }
    public TypedWrapper(TextView textView) {
        this.kind= 18 ;
        this.target= new TextViewHelper(textView);
    }
    public TypedWrapper(EditText editText) {
        this.kind =17;
        this.target= new EditTextHelper(editText);
    }
    public TypedWrapper(Context context) {
        this.kind=1 ;
        // Keeps the application context rather than the one passed in, so a given activity is not
        // retained.
        this.target= context.getApplicationContext();
    }
    public TypedWrapper( ) {
        // Leaves target null.
        this.kind=23 ;
    }
    public TypedWrapper( ContentInfo contentInfo) {
        this.kind =7;
        // Throws a NullPointerException for a null argument before anything is stored.
        contentInfo.getClass();
        this.target= contentInfo;
    }
    public TypedWrapper(ClipData clip,int source) {
        this.kind = 6;
        // Kind 6 holds a builder, which setExtras, setUri, setFlags and build cast to.
        this.target= new ContentInfo.Builder(clip,source);
    }
    public TypedWrapper(SideSheetBehavior behavior)
    {
        this.kind =  22 ;
        this.target =  behavior ;
        new androidx.activity.d_2(5 , this);
    }
    public TypedWrapper(BottomSheetBehavior behavior)
    {

        this.kind =  14 ;
        this.target =  behavior ;
        new androidx.activity.j_2( 4  , this);
    }
}
