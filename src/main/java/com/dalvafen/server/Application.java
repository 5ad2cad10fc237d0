/*
 * Spring Boot configuration class; its annotation enables component scanning from this package and
 * auto-configuration.
 */
package com.dalvafen.server;

import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class Application {
}
