/*
 * Session storage keyed by token: save a token for a user, remove it, and check that it exists.
 */
package com.dalvafen.server.data.dao;

import com.dalvafen.server.data.model.Session;
import com.dalvafen.server.data.model.User;

public interface SessionDAO extends BaseDAO<Session, String> {
	void storeSession(User user, String token);

	void deleteSession(String token);

	void validateSession(String token);
}
