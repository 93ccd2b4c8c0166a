package playlist;

/** Holds the main playlist and the previous media playlist a parse works against. */
public final class PlaylistParser {
    public final MainPlaylist mainPlaylist;
    public final MediaPlaylist previousPlaylist;

    public PlaylistParser(MainPlaylist mainPlaylist, MediaPlaylist previousPlaylist) {
        this.mainPlaylist = mainPlaylist;
        this.previousPlaylist = previousPlaylist;
    }
}
