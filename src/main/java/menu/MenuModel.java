package menu;

/**
 * A menu that is open or closed.
 */
public class MenuModel {
    public boolean open;

    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        this.open = false;
    }
}
