/*
 * Wraps one installed app, as either a PackageInfo or a ResolveInfo depending on the constructor
 * used, so the share grid can show the app's label and icon. Each constructor sets only its own
 * field and leaves the other null. The static binding adapter runs when a view sets both
 * androidApp and appIcon, and it loads the label and icon through the application's
 * PackageManager.
 */
package com.weldatra.advodroid.ui.common.sharedialog.datamodels;

import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;

import com.weldatra.advodroid.WeldaTraApplication;

@SuppressWarnings("WeakerAccess")
public class ShareDataModel extends BaseObservable{

    public PackageInfo packageInfo;
    public ResolveInfo resolveInfo;


    public ShareDataModel(ResolveInfo resolveInfo) {
        this.resolveInfo = resolveInfo;
    }

    public ShareDataModel(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    @BindingAdapter(value = {"androidApp", "appIcon"})
    public static void bindAppInfo(TextView appName, ImageView appIcon, ShareDataModel dataModel) {
        if (dataModel.packageInfo != null) {
            appName.setText(dataModel.packageInfo.applicationInfo.loadLabel(WeldaTraApplication.getInstance().getPackageManager()).toString());
            appIcon.setImageDrawable(dataModel.packageInfo.applicationInfo.loadIcon(WeldaTraApplication.getInstance().getPackageManager()));
        } else {
            appName.setText(dataModel.resolveInfo.loadLabel(WeldaTraApplication.getInstance().getPackageManager()).toString());
            appIcon.setImageDrawable(dataModel.resolveInfo.loadIcon(WeldaTraApplication.getInstance().getPackageManager()));
        }
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public ResolveInfo getResolveInfo() {
        return resolveInfo;
    }
}
