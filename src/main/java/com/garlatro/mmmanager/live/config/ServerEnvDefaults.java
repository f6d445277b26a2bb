/*
 * Holds the fixed environment, release, that ServerConfig.isTestEnv compares against.
 */
package com.garlatro.mmmanager.live.config;

final class ServerEnvDefaults {

    static final ServerConfig.ServerEnv defaultEnv = ServerConfig.ServerEnv.REL;
}
