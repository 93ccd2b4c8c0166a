package loaded;

/** An ad that has loaded and waits in the registry to be shown. */
public class LoadedItem {
}
