package com.tencent.wglogin.connect;

/**
 * One answer as the channel delivers it for a request.
 */
public class ResponsePackage {
  private final int command;
  private final int subCommand;
  private final byte[] body;

  public ResponsePackage(int command, int subCommand, byte[] body) {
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
}
