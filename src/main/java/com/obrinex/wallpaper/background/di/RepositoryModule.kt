package com.obrinex.wallpaper.background.di

import app.userdata.UserDataDao
import app.wrappers.ModelHolder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

//Repository module
@Module
object RepositoryModule {

    /**
     * Singleton, so every consumer shares one ModelHolder over the single DAO.
     */
    @Provides
    @Singleton
    fun provideMainRepository(
        dataBaseDao: UserDataDao,
    ): ModelHolder {
        return ModelHolder(dataBaseDao)
    }
}
