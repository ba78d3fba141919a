/*
 * Selects which storage-denial layout DialogTutorialPermissionAgain shows.
 */
package com.obrinex.wallpaper.background.ui.dialog.permissionTutorialAgain

enum class TypePermissionAgain{
    STORAGE_BELOW_10_DENY,
    STORAGE_BELOW_10_DENY_AND_DONOT_ASK,
}
