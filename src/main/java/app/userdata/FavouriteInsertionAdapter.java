package app.userdata;

import k3.f_2;
import k3.p_2;

import app.model.UserRecord;

public final class FavouriteInsertionAdapter extends f_2 {
  public FavouriteInsertionAdapter(p_2 db) {
    super(db, 1);
  }

  @Override
  public final String c() {
    // nullif inserts a bound id of 0 as NULL. Rows that conflict with a constraint are skipped,
    // not raised.
    return "INSERT OR IGNORE INTO `Favourite` (`id`,`idWallpaper`,`json`,`isOffline`) VALUES (nullif(?, 0),?,?,?)";
  }

  /**
   * Binds idWallpaper from title, json from url, and isOffline as 1 or 0 from selected.
   */
  public final void e(final o3.f_2 statement, final Object value) {
    final UserRecord entity = (UserRecord) value;
    statement.e0(1, entity.id);
    final String title = entity.title;
    if (title == null) {
      statement.E(2);
    } else {
      statement.r0(title, 2);
    }
    final String url = entity.url;
    if (url == null) {
      statement.E(3);
    } else {
      statement.r0(url, 3);
    }
    final int _tmp = entity.selected ? 1 : 0;
    statement.e0(4, _tmp);
  }
}
