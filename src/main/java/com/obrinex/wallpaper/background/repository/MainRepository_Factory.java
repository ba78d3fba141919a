/*
 * Builds MainRepository straight from its constructor with a DataBaseDao taken from the provider;
 * each get() makes a new repository and applies no null check.
 */
package com.obrinex.wallpaper.background.repository;

import com.obrinex.wallpaper.background.room.dao.DataBaseDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepository_Factory implements Factory<MainRepository> {
  /**
   * The type is DataBaseDao from the room.dao package, not the UserDataDao that the module chain
   * produces.
   */
  private final Provider<DataBaseDao> dataBaseDaoProvider;

  public MainRepository_Factory(Provider<DataBaseDao> dataBaseDaoProvider) {
    this.dataBaseDaoProvider = dataBaseDaoProvider;
  }

  @Override
  public MainRepository get() {
    return newInstance(dataBaseDaoProvider.get());
  }

  public static MainRepository_Factory create(Provider<DataBaseDao> dataBaseDaoProvider) {
    return new MainRepository_Factory(dataBaseDaoProvider);
  }

  public static MainRepository newInstance(DataBaseDao dataBaseDao) {
    return new MainRepository(dataBaseDao);
  }
}
