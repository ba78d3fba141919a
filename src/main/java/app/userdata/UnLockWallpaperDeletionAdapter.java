package app.userdata;

import k3.f_2;
import k3.p_2;

public final class UnLockWallpaperDeletionAdapter extends f_2 {
  public UnLockWallpaperDeletionAdapter(p_2 db) {
    super(db, 0);
  }

  @Override
  public final String c() {
    // Deletes the rows whose id equals the bound value.
    return "DELETE FROM `UnLockWallpaper` WHERE `id` = ?";
  }
}
