package app.userdata;

import k3.f_2;
import k3.p_2;

public final class UnLockWallpaperInsertionAdapter extends f_2 {
  public UnLockWallpaperInsertionAdapter(p_2 db) {
    super(db, 1);
  }

  @Override
  public final String c() {
    // An id of 0 is inserted as NULL, and conflicting rows are ignored.
    return "INSERT OR IGNORE INTO `UnLockWallpaper` (`id`,`idWallpaper`,`json`) VALUES (nullif(?, 0),?,?)";
  }
}
