/*
 * Session service contract for creating, updating, removing and checking tokens; every operation
 * may throw a checked exception.
 */
package com.dalvafen.server.service;

import com.dalvafen.server.data.model.User;

public interface SessionService {
	void createSession(User user, String token) throws Exception;

	void deleteSession(String token) throws Exception;

	void updateSession(User user, String token) throws Exception;

	void validateSession(String token) throws Exception;
}
