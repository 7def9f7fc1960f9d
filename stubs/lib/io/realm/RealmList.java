package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm Java's io.realm.RealmList: an unmanaged list of model objects.
 */
public class RealmList<E> extends ArrayList<E> {
}
