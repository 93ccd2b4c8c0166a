package playlist;

/** A main (multivariant) playlist. */
public class MainPlaylist {
}
