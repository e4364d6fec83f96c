/*
 * Builds a packet aimed at one entity, given that entity's UUID.
 */
package com.sytadex.fyroscommands.network;

import java.util.UUID;

public interface ICustomPacketFactory {

    ICustomPacket create(UUID entityUUID);
}
