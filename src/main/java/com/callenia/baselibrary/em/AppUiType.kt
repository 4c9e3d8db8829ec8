/*
 * Names the app's UI variants; UI5 is the only one defined.
 */
package com.callenia.baselibrary.em

enum class AppUiType { UI5 }
