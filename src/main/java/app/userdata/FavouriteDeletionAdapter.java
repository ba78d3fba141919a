package app.userdata;

import k3.f_2;
import k3.p_2;

public final class FavouriteDeletionAdapter extends f_2 {
  public FavouriteDeletionAdapter(p_2 db) {
    super(db, 0);
  }

  @Override
  public final String c() {
    // Deletes the rows whose id equals the bound value.
    return "DELETE FROM `Favourite` WHERE `id` = ?";
  }
}
