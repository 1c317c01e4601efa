/*
 * Shared base for the SDK's screens. It remembers a requested screen orientation and shows or
 * hides an optional title view that a subclass registers. It also looks up the login and
 * username-register views by resource name, so any subclass layout can expose them. Subclasses
 * must implement setTitle.
 */
package com.game.sdk.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.game.sdk.util.MResource;
import com.game.sdk.view.HuoLoginView;
import com.game.sdk.view.HuoUserNameRegisterView;

public abstract class BaseActivity extends Activity {
    private static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Stays null until setOrientation receives a concrete value, so a null from getOrientation
     * means no orientation was requested.
     */
    private Integer orientation = null;
    private View titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    public void setOrientation(Integer orientation){
        // Null and SCREEN_ORIENTATION_UNSPECIFIED are ignored, which leaves both the stored value
        // and the window's current orientation unchanged.
        if(orientation==null||orientation==ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED){

        }else {
            this.orientation = orientation;
            setRequestedOrientation(orientation);
        }
    }


    public Integer getOrientation() {
        return orientation;
    }
    public abstract void setTitle(String title);

    /**
     * This only has an effect after setTitleView; before that it logs an error and returns. Hiding
     * uses GONE, so the title also gives up its layout space.
     */
    public void changeTitleStatus(boolean visible){
        if(titleView==null){
            Log.e(TAG,"没有设置titleView");
        }
        else {
            if(visible){
                titleView.setVisibility(View.VISIBLE);
            }else {
                titleView.setVisibility(View.GONE);
            }
        }
    }

    public void setTitleView(View titleView) {
        this.titleView = titleView;
    }

    /**
     * The login view of this screen's layout, or null when it has none.
     */
    public HuoLoginView getHuoLoginView() {
        return (HuoLoginView) findViewById(MResource.getIdByName(this, "R.id.huo_sdk_loginView"));
    }

    public HuoUserNameRegisterView getHuoUserNameRegisterView() {
        // Like getHuoLoginView, the id is resolved by name at run time, and findViewById yields
        // null when the current layout has no such view.
        return (HuoUserNameRegisterView) findViewById(MResource.getIdByName(this, "R.id.huo_sdk_userNameRegisterView"));
    }
}
