/*
 * Fills the connectionLiveData field of a TabSettingFragment from a Provider that is captured when
 * this injector is built. injectMembers asks the provider for a value on each call and passes it
 * to the static setter. Other code can also call that setter directly with a value of its own,
 * bypassing the provider.
 */
package com.obrinex.wallpaper.background.ui.home.child.tabSetting;

import com.obrinex.wallpaper.background.util.network.ConnectionLiveData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabSettingFragment_MembersInjector implements MembersInjector<TabSettingFragment> {
  private final Provider<ConnectionLiveData> connectionLiveDataProvider;

  public TabSettingFragment_MembersInjector(
      Provider<ConnectionLiveData> connectionLiveDataProvider) {
    this.connectionLiveDataProvider = connectionLiveDataProvider;
  }

  public static MembersInjector<TabSettingFragment> create(
      Provider<ConnectionLiveData> connectionLiveDataProvider) {
    return new TabSettingFragment_MembersInjector(connectionLiveDataProvider);}

  @Override
  public void injectMembers(TabSettingFragment instance) {
    // get() runs on every injection, so each fragment gets whatever the provider returns at that
    // moment.
    injectConnectionLiveData(instance, connectionLiveDataProvider.get());
  }

  public static void injectConnectionLiveData(TabSettingFragment instance,
      ConnectionLiveData connectionLiveData) {
    // Assigns the field directly, so the field cannot be private in TabSettingFragment. A null
    // argument is stored unchanged.
    instance.connectionLiveData = connectionLiveData;
  }
}
