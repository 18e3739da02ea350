/*
 * Gives subclasses a toolbar-based screen with a title and back handling. bindData first fills the
 * @BindView fields through the class's generated binding constructor. It then finds the toolbar
 * through the binding's root, sets the title text and calls the subclass hooks in a fixed order:
 * setupViews, then setupToolbar once the toolbar has been set as the support action bar. Both the toolbar home
 * item and the back key go through onBackPressed, which releases backHandler before the default
 * back behaviour runs. onCreateOptionsMenu calls setupMenu before it stores the menu, so setupMenu
 * still sees the previous value of the menu field, which is null on first creation.
 */
package dev.selmeza.oto.englizya.ui.base.templates;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ui.badge.BadgeColorRes;
import ui.badge.BlankBadgeDrawable;
import ui.badge.ColorAttrs;

import app.base.BaseActivity;
import app.base.BasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import dev.selmeza.oto.englizya.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;

import io.reactivex.disposables.Disposable;

public abstract class ActivityWithBack<V extends BasePresenter> extends BaseActivity<V> {

    /**
     * Filled by the ButterKnife binding and then assigned again in bindData from the binding2.r
     * lookup, so the second assignment is the one that stays.
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    public Menu menu;
    /**
     * Released on every back press while it is non-null; null means there is nothing to release.
     */
    public Disposable backHandler;


    @Override
    public void bindData() {
        // binds the @BindView fields against the decor view
        LinkedHashMap bindings = ButterKnife.BINDINGS;
        View view = getWindow().getDecorView();
        // Looked up for the runtime subclass, not for ActivityWithBack, so the generated binding
        // matches the concrete screen; a null result skips binding entirely.
        Constructor constructor = ButterKnife.findBindingConstructorForClass(getClass());
        if (constructor != null) {
            try {
                // The binding constructor takes the target and the root view; its @BindView ids
                // are resolved against the decor view.
                Unbinder unbinder = (Unbinder) constructor.newInstance(this, view);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Unable to invoke " + constructor, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Unable to invoke " + constructor, e);
            } catch (InvocationTargetException e) {
                // The wrapper is unwrapped so that an unchecked exception or Error from inside the
                // binding surfaces as itself; only a checked cause is wrapped in a new
                // RuntimeException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException("Unable to create binding instance.", cause);
            }
        }

        toolbar = viewBinding.getRoot().findViewById(R.id.toolbar);
        TextView titleTv = toolbar.findViewById(R.id.toolbar_titleTv);
        ImageView logoIm = toolbar.findViewById(R.id.toolbar_logoIm);


        // A null title gives an empty label, so text left in the layout never shows.
        if (getTitleText() != null) {
            titleTv.setText(getTitleText());

        } else {
            titleTv.setText("");
        }

        setupViews();
        setupView();
        setupViews6();

        // The toolbar's own title is cleared so that only toolbar_titleTv shows text and the title
        // is not drawn twice.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        setupToolbar();
        setupListeners();
        setupActions();
        initListeners();
        initObservers();
        setupObservers();
        initData();
        onDataLoaded();

        getSupportActionBar().setHomeAsUpIndicator(2131230964);
        getSupportActionBar().setDisplayHomeAsUpEnabled(toolbarWithBack());
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }


    @Override
    public void onCreate(Bundle saveState) {
        super.onCreate(saveState);

        Rect rect = new Rect();
        RectF rectF = new RectF();

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        int max = BlankBadgeDrawable.NONE;

        Resources.Theme theme = getTheme();
        TypedValue typedValue = new TypedValue();
        // Falls back in order from the badge attribute to the app accent, then the platform
        // accent, then a color resource; resolveRefs true follows attribute references down to the
        // final value.
        if (!theme.resolveAttribute(ColorAttrs.badgeShapeColor, typedValue, true)) {
            if (!theme.resolveAttribute(ColorAttrs.colorAccent, typedValue, true)) {
                if (!theme.resolveAttribute(android.R.attr.colorAccent, typedValue, true)) {
                    getColor(BadgeColorRes.badgeShapeColor);
                }
            }
        }


        theme = getTheme();
        typedValue = new TypedValue();
        // Same fallback chain for the badge text color: badge attribute, app title color, platform
        // title color, then the resource.
        if (!theme.resolveAttribute(ColorAttrs.badgeTextColor, typedValue, true)) {
            if (!theme.resolveAttribute(ColorAttrs.titleTextColor, typedValue, true)) {
                if (!theme.resolveAttribute(android.R.attr.titleTextColor, typedValue, true)) {
                    getColor(BadgeColorRes.badgeTextColor);
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public String getTitleText() {
        return getToolbarTitle();
    }

    public void setupToolbar() {
    }

    public void setupViews() {
    }

    public void setupMenu() {
        initMenu();
    }

    // The same hooks under the names some screens override them by.
    public String getToolbarTitle() {
        return null;
    }

    /** Whether the toolbar shows the back arrow. */
    public boolean toolbarWithBack() {
        return true;
    }

    public void setupView() {
    }

    public void setupViews6() {
    }

    public void setupActions() {
    }

    public void initListeners() {
    }

    public void initObservers() {
    }

    public void setupObservers() {
    }

    public void onDataLoaded() {
    }

    /** The presenter under the name some screens provide it by. */
    public V provideViewModel() {
        return getViewModel();
    }

    public void initData() {
    }

    public void initMenu() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow takes the same path as the back key, so backHandler is released either way;
        // super still receives every item afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            item.getItemId();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (backHandler != null)
            backHandler.dispose();
        super.onBackPressed();
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // setupMenu runs before this.menu is assigned; returning true makes the menu display.
        setupMenu();
        this.menu = menu;
        return true;
    }
}
