/*
 * Immutable request sent over the channel: command, subcommand and encoded body, with a short
 * toString for logs.
 */
package com.tencent.wglogin.connect;

import java.util.Locale;

/**
 * One request as the channel sends it: command, subcommand and the encoded body.
 */
public class RequestPackage {
  private final int command;
  private final int subCommand;
  private final byte[] body;

  public RequestPackage(int command, int subCommand, byte[] body) {
    this.command = command;
    this.subCommand = subCommand;
    this.body = body;
  }

  public int getCommand() {
    return command;
  }

  public int getSubCommand() {
    return subCommand;
  }

  public byte[] getBody() {
    return body;
  }

  @Override
  public String toString() {
    // Locale.ROOT keeps the format independent of device settings, and the body is left out.
    // Command 4660 and subcommand 3 print as "RequestPackage{command=0x1234, subcmd=3}".
    return String.format(Locale.ROOT, "RequestPackage{command=0x%x, subcmd=%d}", command, subCommand);
  }
}
