/*
 * Holds the permission dialog's view references and two bindable variables, a
 * PermissionDialogDataModel and a PermissionDialogClickHandler. The setters are left abstract for
 * an implementing binding.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.ui.common.permission.PermissionDialogClickHandler;
import com.weldatra.advodroid.ui.common.permission.datamodels.PermissionDialogDataModel;

public abstract class PermissionDialogViewModel extends ViewDataBinding {
    // views
    public final ImageButton cancelButton;
    public final Guideline constraintDivider70;
    public final Guideline constraintLeft;
    public final Guideline constraintRight;
    public final TextView description;
    public final Button permissionButton;
    public final ConstraintLayout rootViewContainer;
    public final TextView title;
    public final ImageView titleImage;
    // variables
    public PermissionDialogDataModel mData;
    /**
     * No getters are declared, so code outside reads the variables through these public fields.
     */
    public PermissionDialogClickHandler mClickHandler;

    /**
     * Each view reference is assigned once and is final. _localFieldCount tells the base binding
     * how many observable slots the implementation registers.
     */
    public PermissionDialogViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton cancelButton
        , Guideline constraintDivider70
        , Guideline constraintLeft
        , Guideline constraintRight
        , TextView description
        , Button permissionButton
        , ConstraintLayout rootViewContainer
        , TextView title
        , ImageView titleImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.constraintDivider70 = constraintDivider70;
        this.constraintLeft = constraintLeft;
        this.constraintRight = constraintRight;
        this.description = description;
        this.permissionButton = permissionButton;
        this.rootViewContainer = rootViewContainer;
        this.title = title;
        this.titleImage = titleImage;
    }
    /**
     * Both setters are abstract, so storing a value and updating the views depends entirely on the
     * implementing class.
     */
    public abstract void setData(PermissionDialogDataModel Data);

    public abstract void setClickHandler(PermissionDialogClickHandler ClickHandler);
}
