/*
 * Data-class variant that adds a flag; since it has no writer of its own, base parcelling stores
 * only typeAPI and position, not isFromCateFav.
 */
package com.obrinex.wallpaper.background.network.data.modelTypeApi

import com.obrinex.wallpaper.background.util.enums.TypeAPI

data class TypeApiDouble(override var typeAPI: TypeAPI =TypeAPI.RECOMMEND,
                         override var position: Int,
                         var isFromCateFav:Boolean=false): BaseTypeApi(typeAPI,0)
