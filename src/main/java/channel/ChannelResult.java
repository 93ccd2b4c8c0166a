package channel;

/** A platform channel's result: the plugin answers each call once, with success or an error. */
public interface ChannelResult extends t6.i_2 {
    void error(String code, String message, Object details);
}
