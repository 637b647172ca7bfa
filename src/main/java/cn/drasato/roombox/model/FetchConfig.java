package cn.drasato.roombox.model;

/**
 * Login configuration fetched from the server.
 */
public class FetchConfig {
}
