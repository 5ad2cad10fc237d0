/*
 * A Spring transactional service that hands session work to SessionDAO, keyed by token: creating
 * and updating both store the user with the token, deleting removes by token, and validating
 * checks the token unless a JVM system property skips the check.
 */
package com.dalvafen.server.service.impl;

import com.dalvafen.server.data.dao.SessionDAO;
import com.dalvafen.server.data.model.User;
import com.dalvafen.server.service.SessionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SessionServiceImpl implements SessionService {

	@Autowired
	private SessionDAO sessionDAO;

	@Override
	public void createSession(User user, String token) throws Exception {
		sessionDAO.storeSession(user, token);
	}

	@Override
	public void deleteSession(String token) throws Exception {
		sessionDAO.deleteSession(token);
	}

	@Override
	public void updateSession(User user, String token) throws Exception {
		// Same storeSession call as createSession, so here an update and a create act identically.
		sessionDAO.storeSession(user, token);
	}

	@Override
	public void validateSession(String token) throws Exception {
		// this is for test only, never use in production
		if (Boolean.getBoolean("FOR_TEST_ONLY_SESSION_ALWAYS_VALID")) {
			return;
		}
		// The method returns nothing, so a rejected token can only be signalled by an exception
		// coming out of this call.
		sessionDAO.validateSession(token);
	}

}
