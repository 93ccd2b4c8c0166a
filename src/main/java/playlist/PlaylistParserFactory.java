/*
 * Makes response parsers, either for given main and previous playlists or by default.
 */
package playlist;

public interface PlaylistParserFactory {
    loading.ResponseParser createPlaylistParser(MainPlaylist mainPlaylist, MediaPlaylist previousPlaylist);

    loading.ResponseParser createDefaultPlaylistParser();
}
