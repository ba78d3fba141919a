/*
 * Turns a UserDataDao provider into a ModelHolder: get() resolves the DAO first, then passes it to
 * RepositoryModule.INSTANCE.provideMainRepository under a non-null check. Nothing is cached in
 * this factory, so each get() calls the module again.
 */
package com.obrinex.wallpaper.background.di;

import app.userdata.UserDataDao;
import app.wrappers.ModelHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds ModelHolder (the favourites and search-history repository) through RepositoryModule.
 */
public final class RepositoryModule_ProvideMainRepositoryFactory implements Factory<ModelHolder> {
  /**
   * Any sharing of one DAO across calls comes from this provider, not from the factory.
   */
  private final Provider<UserDataDao> dataBaseDaoProvider;

  public RepositoryModule_ProvideMainRepositoryFactory(Provider<UserDataDao> dataBaseDaoProvider) {
    this.dataBaseDaoProvider = dataBaseDaoProvider;
  }

  @Override
  public ModelHolder get() {
    return provideMainRepository(dataBaseDaoProvider.get());
  }

  public static RepositoryModule_ProvideMainRepositoryFactory create(
      Provider<UserDataDao> dataBaseDaoProvider) {
    return new RepositoryModule_ProvideMainRepositoryFactory(dataBaseDaoProvider);
  }

  public static ModelHolder provideMainRepository(UserDataDao dataBaseDao) {
    // A null from the module makes checkNotNullFromProvides throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMainRepository(dataBaseDao));
  }
}
