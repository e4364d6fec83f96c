package com.sytadex.fyroscommands.network;

public interface ICustomPacket {
}
