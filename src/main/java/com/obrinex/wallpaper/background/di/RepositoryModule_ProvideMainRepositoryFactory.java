package com.obrinex.wallpaper.background.di;

import com.obrinex.wallpaper.background.repository.MainRepository;
import com.obrinex.wallpaper.background.room.dao.DataBaseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds MainRepository through RepositoryModule. MainRepository_Factory builds the same type by
 * calling its constructor directly.
 */
public final class RepositoryModule_ProvideMainRepositoryFactory implements Factory<MainRepository> {
  private final Provider<DataBaseDao> dataBaseDaoProvider;

  public RepositoryModule_ProvideMainRepositoryFactory(Provider<DataBaseDao> dataBaseDaoProvider) {
    this.dataBaseDaoProvider = dataBaseDaoProvider;
  }

  @Override
  public MainRepository get() {
    // The DAO is requested only when get() runs, never at construction.
    return provideMainRepository(dataBaseDaoProvider.get());
  }

  public static RepositoryModule_ProvideMainRepositoryFactory create(
      Provider<DataBaseDao> dataBaseDaoProvider) {
    return new RepositoryModule_ProvideMainRepositoryFactory(dataBaseDaoProvider);
  }

  public static MainRepository provideMainRepository(DataBaseDao dataBaseDao) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMainRepository(dataBaseDao));
  }
}
