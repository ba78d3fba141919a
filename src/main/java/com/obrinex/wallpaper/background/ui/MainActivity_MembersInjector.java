/*
 * Fills three fields of an already built MainActivity rather than constructing it. injectMembers
 * resolves ConnectionLiveData, PrefUtil and AuthRepository from their providers in that order and
 * assigns each through a static setter. The setters write the fields directly, so those fields
 * must be non-private and reachable from this package. Calling injectMembers again overwrites all
 * three with whatever the providers then return.
 */
package com.obrinex.wallpaper.background.ui;

import app.wallpaper.AuthRepository;

import com.obrinex.wallpaper.background.util.PrefUtil;
import com.obrinex.wallpaper.background.util.network.ConnectionLiveData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ConnectionLiveData> connectionLiveDataProvider;

  private final Provider<PrefUtil> prefUtilProvider;

  private final Provider<AuthRepository> authUtilsProvider;

  public MainActivity_MembersInjector(Provider<ConnectionLiveData> connectionLiveDataProvider,
      Provider<PrefUtil> prefUtilProvider, Provider<AuthRepository> authUtilsProvider) {
    this.connectionLiveDataProvider = connectionLiveDataProvider;
    this.prefUtilProvider = prefUtilProvider;
    this.authUtilsProvider = authUtilsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ConnectionLiveData> connectionLiveDataProvider, Provider<PrefUtil> prefUtilProvider,
      Provider<AuthRepository> authUtilsProvider) {
    return new MainActivity_MembersInjector(connectionLiveDataProvider, prefUtilProvider, authUtilsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each value is fetched just before its assignment, so a provider that throws part way leaves
    // the earlier fields set and the later ones untouched.
    injectConnectionLiveData(instance, connectionLiveDataProvider.get());
    injectPrefUtil(instance, prefUtilProvider.get());
    injectAuthUtils(instance, authUtilsProvider.get());
  }

  public static void injectConnectionLiveData(MainActivity instance,
      ConnectionLiveData connectionLiveData) {
    // Plain field write with no null check; a null from the provider is stored as is.
    instance.connectionLiveData = connectionLiveData;
  }

  public static void injectPrefUtil(MainActivity instance, PrefUtil prefUtil) {
    instance.prefUtil = prefUtil;
  }

  public static void injectAuthUtils(MainActivity instance, AuthRepository authUtils) {
    instance.authUtils = authUtils;
  }
}
