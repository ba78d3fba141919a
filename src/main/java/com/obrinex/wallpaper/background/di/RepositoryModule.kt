package com.obrinex.wallpaper.background.di

import com.obrinex.wallpaper.background.repository.MainRepository
import com.obrinex.wallpaper.background.room.dao.DataBaseDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

//Repository module
@Module
object RepositoryModule {

    /**
     * Singleton, so every consumer shares one MainRepository over the single DAO.
     */
    @Provides
    @Singleton
    fun provideMainRepository(
        dataBaseDao: DataBaseDao,
    ): MainRepository {
        return MainRepository(dataBaseDao)
    }
}
