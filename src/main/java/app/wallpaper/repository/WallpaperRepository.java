/*
 * Builds Paging 3 flows for categories and wallpapers from a shared API service, preference store
 * and auth repository. Each method creates a PagingConfig and a Pager whose factory lambda builds
 * a fresh paging source each time it runs. Callers collect the returned Flow of PagingData, and
 * the paging sources do the actual loading with the dependencies captured here.
 */
package app.wallpaper.repository;

import android.content.Context;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import app.gson.WallpaperApi;

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.BaseTypeApi;

import app.wallpaper.AuthRepository;
import com.obrinex.wallpaper.background.util.PrefUtil;

import androidx.paging.Pager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.Flow;

import app.paging.CategoryListPagingSource;
import app.paging.WallpaperListPagingSource;

public final class WallpaperRepository {
    /**
     * Unlike the other three dependencies, context is not null-checked. It is passed only to the
     * wallpaper source.
     */
    public final Context context;
    public final WallpaperApi apiService;
    public final PrefUtil prefUtil;
    public final AuthRepository authUtils;

    public WallpaperRepository(Context context, WallpaperApi apiService, PrefUtil prefUtil, AuthRepository authUtils) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(prefUtil, "prefUtil");
        Intrinsics.checkNotNullParameter(authUtils, "authUtils");
        this.context = context;
        this.apiService = apiService;
        this.prefUtil = prefUtil;
        this.authUtils = authUtils;
    }

    public final Flow<PagingData<CategoriesModel>> loadCategories(boolean singleImage) {
        // Page size 40 and prefetch distance 40, so the next page is requested once the UI is
        // within 40 items of the loaded end.
        PagingConfig pagingConfig = new PagingConfig(40, 40);
        // The Pager calls this factory for each new generation, for example after a refresh or
        // invalidation. An invalidated PagingSource cannot be reused, so each call builds a new
        // one.
        final class CategoriesSourceFactory extends Lambda implements Function0 {
            public CategoriesSourceFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // singleImage is captured from the method argument and passed unchanged to every
                // source this factory creates.
                return new CategoryListPagingSource(WallpaperRepository.this.apiService, WallpaperRepository.this.prefUtil, WallpaperRepository.this.authUtils, singleImage);
            }
        }
        CategoriesSourceFactory categoriesSourceFactory = new CategoriesSourceFactory();
        return new Pager<>(pagingConfig, categoriesSourceFactory).getFlow();
    }

    public final Flow<PagingData<WallpaperModel>> loadWallpapers(final BaseTypeApi baseTypeApi, int pageSize, final String[] wallpaperTypes) {
        Intrinsics.checkNotNullParameter(baseTypeApi, "baseTypeApi");
        // The caller's size serves as both page size and prefetch distance; for example, 20 loads
        // 20 items per page and fetches more within 20 items of the end.
        PagingConfig pagingConfig = new PagingConfig(pageSize, pageSize);
        final class WallpaperSourceFactory extends Lambda implements Function0 {
            public WallpaperSourceFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Context context = WallpaperRepository.this.context;
                WallpaperApi wallpaperApi = WallpaperRepository.this.apiService;
                PrefUtil tokenStore = WallpaperRepository.this.prefUtil;
                AuthRepository authRepository = WallpaperRepository.this.authUtils;
                // baseTypeApi and wallpaperTypes are captured once, so every source generation
                // from this Pager uses the same filters.
                return new WallpaperListPagingSource(context, wallpaperApi, tokenStore, authRepository, baseTypeApi, wallpaperTypes);
            }
        }
        WallpaperSourceFactory wallpaperSourceFactory = new WallpaperSourceFactory();
        // Each call to loadWallpapers creates its own Pager and flow; collectors of different
        // calls do not share pages.
        return new Pager<>(pagingConfig, wallpaperSourceFactory).getFlow();
    }
}
