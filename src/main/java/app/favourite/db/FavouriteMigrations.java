package app.favourite.db;

import p3.c_2;

public final class FavouriteMigrations {

    /**
     * Adds a non-null isOffline column to existing Favourite tables.
     */
    public static final l3.a_2 MIGRATION_3_4 = new l3.a_2(3, 4) {
        @Override
        public final void a(final c_2 database) {
            // NOT NULL needs the DEFAULT: existing rows get isOffline 0.
            database.q(
                "ALTER TABLE 'Favourite' ADD COLUMN 'isOffline' INTEGER NOT NULL DEFAULT(0)"
            );
        }
    };

}
