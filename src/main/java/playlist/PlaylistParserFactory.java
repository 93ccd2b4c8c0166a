package playlist;

public interface PlaylistParserFactory {
    loading.ResponseParser createStream(MainPlaylist mainPlaylist, MediaPlaylist previousPlaylist);

    loading.ResponseParser createDefaultStream();
}
