package app.userdata;

import k3.p_2;
import k3.t_2;

public final class DeleteFavouriteQuery extends t_2 {
  public DeleteFavouriteQuery(p_2 __db) {
    super(__db);
  }

  @Override
  public final String c() {
    // Deletes by idWallpaper; deleteFavourite binds the single parameter.
    final String _query = "DELETE FROM Favourite WHERE idWallpaper = ?";
    return _query;
  }
}
