package app.userdata;

import k3.p_2;
import k3.t_2;

public final class DeleteSearchHistoryQuery extends t_2 {
  public DeleteSearchHistoryQuery(p_2 __db) {
    super(__db);
  }

  @Override
  public final String c() {
    // A null bound value matches no row, because key = NULL is never true.
    final String _query = "DELETE FROM SearchHistory WHERE `key` = ?";
    return _query;
  }
}
