package app.userdata;

import k3.f_2;
import k3.p_2;

import app.model.NamedIndex;

public final class SearchHistoryInsertionAdapter extends f_2 {
  public SearchHistoryInsertionAdapter(p_2 db) {
    super(db, 1);
  }

  @Override
  public final String c() {
    // An id of 0 is inserted as NULL, and a conflicting row is ignored.
    return "INSERT OR IGNORE INTO `SearchHistory` (`id`,`key`) VALUES (nullif(?, 0),?)";
  }

  public final void e(final o3.f_2 statement, final Object value) {
    final NamedIndex entity = (NamedIndex) value;
    // uid feeds the id column.
    statement.e0(1, entity.uid);
    final String key = entity.key;
    if (key == null) {
      statement.E(2);
    } else {
      statement.r0(key, 2);
    }
  }
}
