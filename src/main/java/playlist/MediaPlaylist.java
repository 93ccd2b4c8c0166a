package playlist;

/** A media playlist. */
public class MediaPlaylist {
}
