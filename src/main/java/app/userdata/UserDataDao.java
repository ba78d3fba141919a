package app.userdata;

import java.util.ArrayList;

import app.model.NamedIndex;
import app.model.UserRecord;

import ue.m_2;

import zh.i0_2;

/**
 * Access to the Favourite and SearchHistory tables. Each write method takes its continuation as
 * the last argument.
 */
public interface UserDataDao {
    ArrayList getFavourites();

    i0_2 observeFavourites();

    Object insertFavourite(UserRecord favourite, ye.d_2<? super m_2> continuation);

    Object deleteFavourite(int id, ye.d_2<? super m_2> continuation);

    i0_2 observeSearchHistory();

    Object insertSearchHistory(NamedIndex record, ye.d_2<? super m_2> continuation);

    Object deleteSearchHistory(String query, ye.d_2<? super m_2> continuation);
}
