/*
 * Declares no members; its type argument is not used here.
 */
package com.weldatra.advodroid.mediaPicker.stickers.paging

interface ItemsLoadListener<T>
