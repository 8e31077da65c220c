/*
 * Read-only contract with three accessors. An implementer decides which object getItem hands back
 * when its row is picked.
 */
package listing;

/**
 * An entry of a selection list: the object picked, its title and an icon (0 for none).
 */
public interface ListItem {
    Object getItem();

    String getTitle();

    int getIcon();
}
