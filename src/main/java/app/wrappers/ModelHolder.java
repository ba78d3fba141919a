/*
 * Immutable holder that carries one UserDataDao reference in a final field.
 */
package app.wrappers;

import app.userdata.UserDataDao;

public final class ModelHolder {
    public final UserDataDao value;

    public ModelHolder(UserDataDao userDataDao) {
        this.value = userDataDao;
    }
}
