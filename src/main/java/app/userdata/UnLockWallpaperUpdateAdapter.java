package app.userdata;

import k3.f_2;
import k3.p_2;

public final class UnLockWallpaperUpdateAdapter extends f_2 {
  public UnLockWallpaperUpdateAdapter(p_2 db) {
    super(db, 0);
  }

  @Override
  public final String c() {
    // The first parameter sets the new id and the last selects the row. A conflict aborts the
    // statement.
    return "UPDATE OR ABORT `UnLockWallpaper` SET `id` = ?,`idWallpaper` = ?,`json` = ? WHERE `id` = ?";
  }
}
