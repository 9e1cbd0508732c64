/*
 * Observable data-binding model with no properties or methods of its own.
 */
package com.weldatra.advodroid.customviews.datamodels

import androidx.databinding.BaseObservable

class ScImageModel : BaseObservable()
