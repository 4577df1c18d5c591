/*
 * Lists three document kinds: passport, identity card and a catch-all other.
 */
package peltevik.patient.jo.data.models;

public enum DocType {

    PASSPORT,
    ID_CARD,
    OTHER

}
