/*
 * Pairs a name with an int count; both are set only by the constructor.
 */
package unnamed;

public class AppInfo {
    private String name;
    private int count;

    public AppInfo(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }
}
